/*
 * Pairs a replaceable ProgramSink with a fixed ProgramHolder built from a ShaderSpec; render()
 * binds the input texture on the sink, prepares it, then has the holder apply its program to that
 * sink.
 */
package app.gl.render.effect;

public class EffectStage {
   public ProgramSink sink;
   public final ProgramHolder holder;

   public EffectStage(String name, ProgramSink sink, ShaderSpec shaderSpec) {
      this.sink = sink;
      this.holder = new ProgramHolder(shaderSpec);
   }

   public final void setSink(ProgramSink sink) {
      this.sink = sink;
   }

   public final void render(int input) {
      this.sink.bindTexture(input);
      this.sink.prepare();
      this.holder.apply(this.sink);
   }

   public final ProgramSink getSink() {
      return this.sink;
   }

   public final ShaderSpec getShaderSpec() {
      return this.holder.getShaderSpec();
   }
}
