/*
 * Draws one quad with a shader program looked up by name in a FilterManager, and gives subclasses
 * hooks and helpers for attribute and uniform setup. onAttach first resolves the program id
 * (findProgram, then bindProgram), then the aPosition and flip uniform locations, then fills the
 * direct vertex and index buffers from the input grid and the index array. Each render goes
 * through onDraw to setAttribLocations, which may bind a framebuffer, uses the program, enables
 * blending, sends uniforms through setUniforms, points aPosition at the vertex buffer and draws
 * two triangles. onEnable resets the program id to -2, so draws are skipped until bindProgram runs
 * again. The static $default methods and the many alias methods all forward to a few core setters
 * and to check, which reports each GL step under a label.
 */
package app.gpu.filter;

import android.opengl.GLES31;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.gl.filter.effects.FilterManager;
import app.gl.filter.texture.GlErrorChecker;
import app.gpu.filter.texture.options.PixelGrid;

public class GlFilter extends RenderPass {
 public int pass;

 public int getPass() {
  return this.pass;
 }

 public void setPass(int pass) {
  this.pass = pass;
 }
 public int passType;
 /**
  * Location of the aPosition attribute, looked up by initAPositionLoc after the program is bound;
  * a negative value makes setVertexAttrib skip the pointer setup.
  */
 public int aPositionLoc;

 public int getAPositionLoc() {
  return this.aPositionLoc;
 }

 public void setAPositionLoc(int aPositionLoc) {
  this.aPositionLoc = aPositionLoc;
 }

 /**
  * Direct, native-order buffer of the quad's corners, two floats per vertex; it is replaced, not
  * refilled, whenever the input grid is set or buffers are initialised.
  */
 public FloatBuffer vertexBuffer;

 public FloatBuffer getVertexBuffer() {
  return vertexBuffer;
 }

 public void setVertexBuffer(FloatBuffer vertexBuffer) {
  this.vertexBuffer = vertexBuffer;
 }

 /**
  * Two triangles over four corners, {0,1,2} and {1,2,3}, sharing the edge 1–2; drawn as six
  * unsigned shorts.
  */
 public short[] indices;
 public short[] getIndices() {
  return indices;
 }
 /**
  * Filled from indices only by initBuffers; the constructor just allocates it, so before attach it
  * holds six zeros.
  */
 public ShortBuffer indexBuffer;

 public ShortBuffer getIndexBuffer() {
  return indexBuffer;
 }

 public void setIndexBuffer(ShortBuffer indexBuffer) {
  this.indexBuffer = indexBuffer;
 }

 /**
  * 启用
  */
 public boolean filterEnabled = true;

 public boolean isEnabled() {
  return filterEnabled;
 }

 public void setEnabled(boolean filterEnabled) {
  this.filterEnabled = filterEnabled;
 }

 /**
  * 上下翻转/左右翻转
  */
 public int upDownFlipLoc = -1;

 public int getUpDownFlipLoc() {
  return upDownFlipLoc;
 }

 public void setUpDownFlipLoc(int upDownFlipLoc) {
  this.upDownFlipLoc = upDownFlipLoc;
 }

 public int leftRightFlipLoc = -1;

 public int getLeftRightFlipLoc() {
  return leftRightFlipLoc;
 }

 public void setLeftRightFlipLoc(int leftRightFlipLoc) {
  this.leftRightFlipLoc = leftRightFlipLoc;
 }

 public void setPassType(int passType) {
  this.passType = passType;
 }

 public int getPassType() {
  return this.passType;
 }

 public String logTag;

 public String getLogTag() {
  return logTag;
 }

 public String tag;
 public String name;

 /**
  * -1 before any attach, -2 after reset or a failed lookup; only a value above 0 counts as a valid
  * program.
  */
 public int programId = -1;
 public boolean debug;
 public boolean debugChecks;
 /**
  * Gates the whole draw in setAttribLocations; set from programId > 0 by bindProgram and cleared
  * by reset.
  */
 public boolean programValid;

 public boolean isDebugFlag() {
  return debug;
 }

 public void setDebugFlag(boolean debug) {
  this.debugChecks = debug;
 }

 /**
  * Its values fill the vertex buffer; getters here return this object directly, while setInputGrid
  * stores the result of copy().
  */
 public PixelGrid inputGrid;

 public PixelGrid getInputGrid() {
  return inputGrid;
 }

 public void setInputGrid(PixelGrid gl) {
  // Keeps gl.copy() rather than gl itself, then rebuilds the 32-byte vertex buffer and rewinds it
  // so GL reads from the first float; a grid of more than 8 values overflows the buffer and put
  // throws.
  inputGrid = gl.copy();
  setVertexBuffer(ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer());
  ((Buffer) getVertexBuffer().put(inputGrid.getValues())).position(0);
 }

 public PixelGrid outputGrid;

 public void setOutputGrid(PixelGrid outputGrid) {
  this.outputGrid = outputGrid;
 }

 public PixelGrid getOutputGrid() {
  return this.outputGrid;
 }

 /**
  * Leaves the filter unbound (programId -1, no attribute or flip locations) with empty buffers;
  * onAttach must run before a draw can pass the program check.
  */
 public GlFilter() {
  this.getClass().getName();
  this.tag = this.getClass().getSimpleName();
  this.logTag = "jdoe";
  this.name = "NoInput";
  this.programId = -1;
  this.aPositionLoc = -1;
  // 32 bytes = 8 floats, an x,y pair for each of four corners.
  FloatBuffer props = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
  this.vertexBuffer = props;
  short[] prop = new short[]{0, 1, 2, 1, 2, 3};
  this.indices = prop;
  // 12 bytes = 6 shorts, one per index.
  ShortBuffer props2 = ByteBuffer.allocateDirect(12).order(ByteOrder.nativeOrder()).asShortBuffer();
  this.indexBuffer = props2;
  boolean props3 = true;
  this.filterEnabled = props3;
  this.upDownFlipLoc = -1;
  this.leftRightFlipLoc = -1;
  this.inputGrid = new PixelGrid(null, null, null, null, 15, null);
  this.outputGrid = new PixelGrid(null, null, null, null, 15, null);
 }

 public String getTag() {
  return this.tag;
 }

 public String getName() {
  return this.name;
 }

 public int getProgramId() {
  return this.programId;
 }

 public void setProgramId(int programId) {
  this.programId = programId;
 }

 public boolean isProgramValid() {
  return this.programValid;
 }

 public void setProgramValid(boolean programValid) {
  this.programValid = programValid;
 }

 public void setDebug(boolean debug) {
  this.debug = debug;
 }

 /**
  * Marks the program unknown (-2) and invalid, so setAttribLocations skips drawing until
  * bindProgram runs again.
  */
 public void reset() {
  this.setProgramId(-2);
  this.setProgramValid(false);
 }

 /**
  * Takes the first id findProgram gets from the manager's filter map, or -2 when no key is mapped;
  * only ids above 0 make the program valid. Example: a mapped 5 gives programId 5 and valid; a
  * mapped 0 gives programId 0 and draws stay skipped.
  */
 public void bindProgram(FilterManager manager) {
  int id = -2;
  Integer mapped = this.findProgram(manager);
  if(mapped != null) {
   id = mapped;
  }
  this.setProgramId(id);
  if(this.isDebug()) {
   String state;
   if(this.getProgramId() > 0) {
    state = "ok";
   } else {
    state = "not ok";
   }
   Log.w(this.getLogTag(), this.getLogTag() + " " + this.getTag() + " shader program: " + this.getProgramId() + ", " + state);
  }

  this.setProgramValid(this.getProgramId() > 0);
 }

 /**
  * Rebuilds both direct buffers from the current input grid and indices, each rewound to position
  * 0 for GL; the index buffer is sized from indices.length (6 gives 12 bytes), while the vertex
  * buffer stays fixed at 8 floats.
  */
 public void initBuffers() {
  FloatBuffer props = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
  this.setVertexBuffer(props);
  this.getVertexBuffer().put(this.getInputGrid().getValues());
  ((Buffer) this.getVertexBuffer()).position(0);
  ShortBuffer props1= ByteBuffer.allocateDirect(this.getIndices().length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
  this.setIndexBuffer(props1);
  ((Buffer) this.getIndexBuffer().put(this.getIndices())).position(0);
 }

 /**
  * The number becomes the label, and mask 2 sends flag false.
  */
 public void checkPoint(int point) {
  check$default(this, String.valueOf(point), false, 2, null);
 }

 /**
  * The label joins log tag, full class name, description and step; for a plain GlFilter at
  * checkpoint 36 it ends with "app.gpu.filter.GlFilter NoInput 36".
  */
 public void check(String label, boolean flag) {
  GlErrorChecker.Companion.logCheck(this.getLogTag() + " " + this.getClass().getName() + " " + this.getDescription() + " " + label, flag);
 }

 /**
  * Runs the action at once on the calling thread, since nothing is queued, so the GL context must
  * be current; the checkpoint is reported after it.
  */
 public void runOnDraw(Function0<Unit> action, int point) {
  action.invoke();
  this.checkPoint(point);
 }

 // Hook for subclasses; does nothing here.
 public void prepareVertices() {
 }

 public boolean isDebugChecks() {
  return debugChecks;
 }

 // Bit 2 of the mask means the flag was left at its default (false).
 public static void check$default(GlFilter filter, String label, boolean flag, int mask, Object marker) {
  // Any non-null marker throws, whatever the mask.
  if(marker != null) {
   throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: check");
  } else {
   if((mask & 2) != 0) {
    flag = false;
   }
   filter.check(label, flag);
  }
 }

 // Hook for subclasses; does nothing here.
 public void prepareUniforms() {
 }

 @Override
 public void setAttribLocations(int[] textures, final int framebuffer, int extra) {
  // A framebuffer id of 0 or below leaves the current binding alone, so the quad goes to whatever
  // target is bound and nothing is unbound afterwards.
  if(framebuffer > 0) {
   this.runOnDraw(new FramebufferBinder(framebuffer), 111);
  }

  // An invalid program skips the whole draw; a framebuffer bound above is unbound here instead.
  if(!this.isProgramValid()) {
   if(this.isDebug()) {
    Log.e(this.getLogTag(), this.getLogTag() + " " + this.getClass().getName() + " shader is not ok");
   }
   if(framebuffer > 0) {
    GLES31.glBindFramebuffer(36160, 0);
    this.checkPoint(66);
   }

  } else {
   // A zero-argument Kotlin lambda so that glUseProgram goes through runOnDraw and is reported as
   // checkpoint 16.
   final class UseProgramAction extends Lambda implements Function0 {
    UseProgramAction() {
     super(0);
    }

    public final void invoke_2() {
     GLES31.glUseProgram(GlFilter.this.getProgramId());
    }

    @Override
    public Object invoke() {
     this.invoke_2();
     return Unit.INSTANCE;
    }
   }
   this.runOnDraw(new UseProgramAction(), 16);
   // 3042 is GL_BLEND; with glBlendFunc(1, 771), that is GL_ONE and GL_ONE_MINUS_SRC_ALPHA, the
   // shader output is laid over the framebuffer contents as premultiplied alpha.
   GLES31.glEnable(3042);
   this.checkPoint(28);
   GLES31.glBlendFunc(1, 771);
   this.checkPoint(30);
   // Uniforms must follow glUseProgram, because glUniform* writes to the program in use.
   this.setUniforms();
   // With debug on, the vertex buffer is rebuilt from the input grid on this draw and debug is
   // then switched off, so later draws skip the rebuild and the debug logging.
   if(this.isDebugFlag()) {
    this.uploadVertices();
    this.setDebug(false);
   }

   // Mask 8 sets the label to "2fP"; the attribute is enabled and pointed at vertexBuffer, two
   // floats per vertex.
   setVertexAttrib$default(this, true, this.getAPositionLoc(), this.getVertexBuffer(), (String)null, 8, (Object)null);
   this.checkPoint(36);
   // 4 is GL_TRIANGLES and 5123 GL_UNSIGNED_SHORT: six indices from indexBuffer make the two
   // triangles of the quad.
   GLES31.glDrawElements(4, 6, 5123, this.getIndexBuffer());
   this.checkPoint(39);
   // Teardown undoes the setup in reverse order, so no attribute array, blend state or program
   // carries over into the next pass's draw.
   GLES31.glDisableVertexAttribArray(this.getAPositionLoc());
   this.checkPoint(50);
   GLES31.glDisable(3042);
   this.checkPoint(55);
   GLES31.glUseProgram(0);
   this.checkPoint(65);
   // Returns to the default framebuffer only when this call bound one.
   if(framebuffer > 0) {
    GLES31.glBindFramebuffer(36160, 0);
    this.checkPoint(66);
   }

  }
 }

 /**
  * Must follow bindProgram because the lookup uses programId; with no valid program the location
  * comes back negative.
  */
 public void initAPositionLoc() {
  this.setAPositionLoc(this.findAttribLocation("aPosition"));
 }

 // Hook for subclasses; does nothing here.
 public void onResetType() {
 }

 // Hook for subclasses; does nothing here.
 public void onResetFlips() {
 }

 /**
  * A shader without these uniforms leaves -1, and setUniform1i then sends nothing for them.
  */
 public void onInit() {
  this.setUpDownFlipLoc(this.findUniformLocation("uUpDownFlip"));
  this.setLeftRightFlipLoc(this.findUniformLocation("uLeftRightFlip"));
 }

 @Override
 public void onEnable() {
  if(this.isDebug()) {
   Log.d(this.getLogTag(), this.getLogTag() + " " + this.getTag() + " " + this.getDescription());
  }

  this.reset();
  this.onResetType();
  this.onResetFlips();
  super.onEnable();
 }

 @Override
 public void onAttach(FilterManager manager) {
  super.onAttach(manager);
  this.prepareVertices();
  this.prepareUniforms();
  this.bindProgram(manager);
  this.initAPositionLoc();
  this.onInitAttribs();
  this.onInitAttributes();
  this.onInit();
  this.initUniforms();
  this.initBuffers();
  this.onInitBuffers();
  this.initTexture();
  this.onInitTextures();
  this.onInitTexture();
 }

 @Override
 public void onPassChanged(int pass, int passType) {
  this.setPass(pass);
  this.setPassType(passType);
 }

 @Override
 public void update(float f) {
 }

 /**
  * Sends the holder's floatValue to the uniform whose location is in value, labelled with the
  * holder's name; a negative location sends nothing.
  */
 public final void setProgramIdFrom(FloatProgramBinderHolder holder) {
  this.setUniform1f(holder.getValue(), holder.getFloatValue(), holder.getName());
 }

 /**
  * A negative location returns before any GL call or check. Otherwise enabling is checked under
  * label + "En" (for example "2fPEn") and the pointer under label; each vertex is two
  * non-normalised GL_FLOATs (5126) with an 8-byte stride, read from the buffer's current position.
  */
 public final void setVertexAttrib(boolean enable, int location, Buffer buffer, String label) {
  if(location < 0) {
   return;
  }

  if(enable) {
   GLES31.glEnableVertexAttribArray(location);
   check$default(this, label + "En", false, 2, (Object)null);
  }

  GLES31.glVertexAttribPointer(location, 2, 5126, false, 8, buffer);
  check$default(this, label, false, 2, (Object)null);
 }

 // Bit 8 of the mask means the label was left at its default.
 public static void setVertexAttrib$default(GlFilter filter, boolean enable, int location, Buffer buffer, String label, int mask, Object marker) {
  if(marker != null) {
   throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setVA2fP");
  } else {
   if((mask & 8) != 0) {
    label = "2fP";
   }
   filter.setVertexAttrib(enable, location, buffer, label);
  }
 }

 public final int findAttribLocation(String attribName) {
  return this.getAttribLocation(this.getProgramId(), attribName);
 }

 /**
  * GL is asked on every call and nothing is cached; only in debug mode is the lookup checked and a
  * negative result logged.
  */
 public final int getAttribLocation(int program, String attribName) {
  int location = GLES31.glGetAttribLocation(program, attribName);
  if(this.isDebug()) {
   check$default(this, attribName, false, 2, (Object)null);
   if (location < 0) {
    Log.e(getLogTag(), getLogTag() + " " + getTag() + " ALoc " + attribName + " = " + location + "");
   }
  }

  return location;
 }

 public final int findUniformLocation(String uniformName) {
  return this.getUniformLocation(this.getProgramId(), uniformName);
 }

 /**
  * Works like getAttribLocation for uniforms; the error log also shows the program id, so a lookup
  * made against -1 or -2 shows up in it.
  */
 public final int getUniformLocation(int program, String uniformName) {
  int location = GLES31.glGetUniformLocation(program, uniformName);
  if (this.isDebug()) {
   check$default(this, uniformName, false, 2, (Object)null);
   if (location < 0) {
    Log.e(this.getLogTag(), this.getLogTag() + " " + this.getTag() + " ULoc " + uniformName + " = " + location + ", shader = " + program);
   }
  }

  return location;
 }

 /**
  * Mask 4 gives both sends the label "1i"; a location of -1 skips glUniform1i, but the check still
  * runs.
  */
 public void setUniforms() {
  setUniform1i$default(this, this.getUpDownFlipLoc(), isEnabled() ? 1 : -1, null, 4, null);
  setUniform1i$default(this, this.getLeftRightFlipLoc(), isDebugChecks() ? 1 : -1, null, 4, null);
 }

 /**
  * Resolves the holder's name in the bound program and stores the location in value, which
  * setProgramIdFrom and setProgramName then use as the target.
  */
 public final void bindUniformLocation(ProgramBinderHolder holder) {
  holder.setValue(this.getUniformLocation(this.getProgramId(), holder.getName()));
 }

 /**
  * Unlike initBuffers, the buffer is sized from the grid (values.length × 4 bytes), so any count
  * of floats fits; the buffer was just set, so both null checks pass.
  */
 public void uploadVertices() {
  float[] values = this.getInputGrid().getValues();
  ByteBuffer byteBuffer = ByteBuffer.allocateDirect(values.length * 4);
  byteBuffer.order(ByteOrder.nativeOrder());
  FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
  this.setVertexBuffer(floatBuffer);
  FloatBuffer target = this.getVertexBuffer();
  if(target != null) {
   target.put(values);
  }
  FloatBuffer rewound = this.getVertexBuffer();
  if(rewound != null) {
   ((Buffer) rewound).position(0);
  }
 }

 /**
  * Int counterpart of setProgramIdFrom: intValue goes to the location held in value.
  */
 public final void setProgramName(IntProgramBinderHolder holder) {
  this.setUniform1i(holder.getValue(), holder.getIntValue(), holder.getName());
 }

 /**
  * The numeric id becomes the check label, so 12 gives "12".
  */
 public final void setUniform1iChecked(int location, int value, int checkId) {
  this.setUniform1i(location, value, String.valueOf(checkId));
 }

 // Bit 4 of the mask means the label was left at its default.
 public static void setUniform1i$default(GlFilter filter, int location, int value, String label, int mask, Object marker) {
  if(marker != null) {
   throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setU1i");
  } else {
   if((mask & 4) != 0) {
    label = "1i";
   }
   filter.setUniform1i(location, value, label);
  }
 }

  /**
   * Unlike setUniform1f, the check runs even when the location is negative and nothing was sent.
   */
  public final void setUniform1i(int location, int value, String label) {
    if (location >= 0) {
      GLES31.glUniform1i(location, value);
    }

    check$default(this, label, false, 2, (Object)null);
  }

 /**
  * Same mask-4 default as setUniform1i$default, but labelled "1f" because the int goes out as a
  * float.
  */
 public static void setUniform1fInt$default(GlFilter filter, int location, int value, String label, int mask, Object marker) {
  if(marker != null) {
   throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setU1f");
  } else {
   if((mask & 4) != 0) {
    label = "1f";
   }
   filter.setUniform1fInt(location, value, label);
  }
 }

 /**
  * The int is widened to float, so 640 becomes 640.0f; this is exact up to 2^24.
  */
 public final void setUniform1fInt(int location, int value, String label) {
  this.setUniform1f(location, value, label);
 }

 public static void setUniform1fDouble$default(GlFilter filter, int location, double value, String label, int mask, Object marker) {
  if(marker != null) {
   throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setU1f");
  } else {
   if((mask & 4) != 0) {
    label = "1f";
   }
   filter.setUniform1fDouble(location, value, label);
  }
 }

 /**
  * Narrows to float, so 0.5 × π = 1.5707963267948966 becomes 1.5707964f.
  */
 public final void setUniform1fDouble(int location, double value, String label) {
  this.setUniform1f(location, (float) value, label);
 }

 /**
  * A negative location returns with no GL call and no check.
  */
 public final void setUniform1f(int location, float value, String label) {
  if (location < 0) {
   return;
  }

  GLES31.glUniform1f(location, value);
  check$default(this, label, false, 2, (Object) null);
 }

 public static void setUniform1f$default(GlFilter filter, int location, float value, String label, int mask, Object marker) {
  if (marker != null) {
   throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setU1f");
  } else {
   if ((mask & 4) != 0) {
    label = "1f";
   }

   filter.setUniform1f(location, value, label);
  }
 }

 /** Binds the given framebuffer when run. */
 public static final class FramebufferBinder extends Lambda implements Function0 {
  public final int framebuffer;

  public FramebufferBinder(int framebuffer) {
   super(0);
   this.framebuffer = framebuffer;
  }

  public final void invoke_2() {
   GLES31.glBindFramebuffer(36160, this.framebuffer);
  }

  @Override
  public Object invoke() {
   this.invoke_2();
   return Unit.INSTANCE;
  }
 }

 /** A uniform's name together with its location (value). */
 public static class ProgramBinderHolder {
  public String name;
  public int value;

  public ProgramBinderHolder(String name, int value) {
   this.name = name;
   this.value = value;
  }

  public final int getValue() {
   return this.value;
  }

  public final void setValue(int value) {
   this.value = value;
  }

  public final String getName() {
   return this.name;
  }
 }

 /**
  * Adds the int to send; value still holds the uniform location that bindUniformLocation fills.
  */
 public static final class IntProgramBinderHolder extends ProgramBinderHolder {
  public int intValue;

  public IntProgramBinderHolder(String name, int value, int intValue) {
   super(name, value);
   this.intValue = intValue;
  }

  public final int getIntValue() {
   return this.intValue;
  }

  public final void setIntValue(int intValue) {
   this.intValue = intValue;
  }
 }

 /**
  * Adds the float to send, alongside the location held in value.
  */
 public static final class FloatProgramBinderHolder extends ProgramBinderHolder {
  public float floatValue;

  public FloatProgramBinderHolder(String name, int value, float floatValue) {
   super(name, value);
   this.floatValue = floatValue;
  }

  public final float getFloatValue() {
   return this.floatValue;
  }

  public final void setFloatValue(float floatValue) {
   this.floatValue = floatValue;
  }
 }

 // The filters of this package were written against this class under other names (two namings:
 // onInit/setUniforms/setFloat and initUniforms/bindUniforms/setUniformFloat); these are those
 // names, on the members above.

 /** The draw: render (RenderPass) runs onDraw, which a one-input filter replaces; here the quad of setAttribLocations. */
 @Override
 public void render(int[] textures, int framebuffer, int extra) {
  this.onDraw(textures, framebuffer, extra);
 }

 /**
  * setAttribLocations here reads neither textures nor extra; subclasses that sample inputs replace
  * this method.
  */
 public void onDraw(int[] textures, int framebuffer, int extra) {
  this.setAttribLocations(textures, framebuffer, extra);
 }

 public String getDescription() {
  return this.getName();
 }

 @Override
 public String getShaderName() {
  return this.name;
 }

 public String getModeName() {
  return this.getName();
 }

 public boolean active;

 public boolean isActive() {
  return this.active;
 }

 public void setActive(boolean active) {
  this.active = active;
 }

 /**
  * An identity hash; two filters can share a value, so it is not a unique key.
  */
 public int getInstanceId() {
  return System.identityHashCode(this);
 }

 public boolean isInitialized() {
  return this.isProgramValid();
 }

 public int getProgram() {
  return this.getProgramId();
 }

 public int getPositionLocation() {
  return this.getAPositionLoc();
 }

 public FloatBuffer getPositionBuffer() {
  return this.getVertexBuffer();
 }

 // Hooks of the attach (onAttach) and of the draw's uniforms (onSetUniforms); nothing here.
 public void onInitAttribs() {
 }

 public void onInitAttributes() {
 }

 public void onInitBuffers() {
 }

 public void initTexture() {
 }

 public void onInitTextures() {
 }

 public void initUniforms() {
 }

 public void onUpdateUniforms() {
 }

 public void bindUniforms() {
 }

 public void onDisable() {
 }

 public void onDestroy() {
 }

 public void onRelease() {
 }

 /** The uniforms of a draw: this class's, then those the filters set in their hooks. */
 public void onSetUniforms() {
  this.setUniforms();
  this.onUpdateUniforms();
  this.bindUniforms();
 }

 public final int getAttribLocation(String attribName) {
  return this.findAttribLocation(attribName);
 }

 public final int findAttributeLocation(String attribName) {
  return this.findAttribLocation(attribName);
 }

 public final int getUniformLocation(String uniformName) {
  return this.findUniformLocation(uniformName);
 }

 public final void checkGlError(int point) {
  this.checkPoint(point);
 }

 /**
  * Forwards unchanged, so a non-null marker throws here too.
  */
 public static void checkGlError(GlFilter filter, String label, boolean flag, int mask, Object marker) {
  check$default(filter, label, flag, mask, marker);
 }

 public final void logGlError(String label, boolean flag) {
  this.check(label, flag);
 }

 public final void setInt(int location, int value, int checkId) {
  this.setUniform1iChecked(location, value, checkId);
 }

 public final void setSamplerUniform(int location, int unit, int checkId) {
  this.setUniform1iChecked(location, unit, checkId);
 }

 public final void enableVertexAttrib(boolean enable, int location, Buffer buffer, String label) {
  this.setVertexAttrib(enable, location, buffer, label);
 }

 public final void bindAttribute(boolean enable, int location, Buffer buffer, String label) {
  this.setVertexAttrib(enable, location, buffer, label);
 }

 // Float uniforms; bit 4 of the mask leaves the label at its default (a label given is a name, other values are not).
 public static void setUniformFloat(GlFilter filter, int location, float value, Object label, int mask, Object marker) {
  // A non-String label becomes null; mask bit 4 then replaces it with "1f", and without that bit
  // the check label reads "null".
  setUniform1f$default(filter, location, value, label instanceof String ? (String) label : null, mask, marker);
 }

 public static void setFloat(GlFilter filter, int location, float value, Object label, int mask, Object marker) {
  setUniformFloat(filter, location, value, label, mask, marker);
 }

 public static void setFloatUniform(GlFilter filter, int location, float value, Object label, int mask, Object marker) {
  setUniformFloat(filter, location, value, label, mask, marker);
 }

 public static void setFloatUniform$default(GlFilter filter, int location, float value, Object label, int mask, Object marker) {
  setUniformFloat(filter, location, value, label, mask, marker);
 }

 // Pixel sizes and places (int values) to float uniforms: the blurs', pixelation's and shape's
 // uWidth, uHeight, uCenterX, uCenterY are floats.
 public static void setUniformInt(GlFilter filter, int location, int value, Object label, int mask, Object marker) {
  // Example: a width of 1080 with mask 4 goes out through glUniform1f as 1080.0f, labelled "1f".
  setUniform1fInt$default(filter, location, value, label instanceof String ? (String) label : null, mask, marker);
 }

 // Int uniforms.
 public static void setInt(GlFilter filter, int location, int value, Object label, int mask, Object marker) {
  // Same label handling as setUniformFloat, but the value goes out through glUniform1i with "1i"
  // as the default label.
  setUniform1i$default(filter, location, value, label instanceof String ? (String) label : null, mask, marker);
 }

 public static void setIntUniform$default(GlFilter filter, int location, int value, Object label, int mask, Object marker) {
  setUniform1i$default(filter, location, value, label instanceof String ? (String) label : null, mask, marker);
 }

 public static void setUniformFlag(GlFilter filter, int location, int value, Object label, int mask, Object marker) {
  setUniform1i$default(filter, location, value, label instanceof String ? (String) label : null, mask, marker);
 }

 public String getDisplayName() {
  return this.getName();
 }

 public String getFilterName() {
  return this.getName();
 }

 /** The size of what the filter draws, as the group hands it (setOffset). */
 public int width;
 public int height;

 @Override
 public void onSizeChanged(int width, int height) {
  this.width = width;
  this.height = height;
 }

 public int getWidth() {
  return this.width;
 }

 public int getHeight() {
  return this.height;
 }

 public int getOutputWidth() {
  return this.width;
 }

 public int getOutputHeight() {
  return this.height;
 }

 /**
  * The filter's program: the filters name their program's key under one of these names (by
  * name, display name, filter name, blend mode, shader), the first the manager knows wins.
  */
 public Integer findProgram(FilterManager manager) {
  // Keys are tried in this fixed order and the first mapped one wins; null keys are skipped. In
  // this class all five give the same string (the name field), so later tries repeat the same
  // lookup. Example: a filter whose getName is "Hue" finds the id mapped under "Hue" on its first
  // try.
  for (String key : new String[]{getName(), getDisplayName(), getFilterName(), getModeName(), getShaderName()}) {
   Integer id = key == null ? null : manager.getFilterMap().get(key);
   if (id != null) {
    return id;
   }
  }
  return null;
 }

 // A third naming (LUT3DFilter).
 public void onInitTexture() {
 }

 public boolean isReady() {
  return this.isProgramValid();
 }

 public int getPositionHandle() {
  return this.getAPositionLoc();
 }

 public FloatBuffer getPositionStride() {
  return this.getVertexBuffer();
 }

 public final void bindSampler(int location, int unit, int checkId) {
  this.setUniform1iChecked(location, unit, checkId);
 }

 // The filter's quad (its input grid) as the blur, sharpen and pixelation filters read it.
 public app.gpu.filter.texture.options.PixelGrid getPixelGrid() {
  return new app.gpu.filter.texture.options.PixelGrid(this.getInputGrid().getValues());
 }

 public app.gpu.filter.texture.options.PixelGrid getGridSource() {
  return this.getPixelGrid();
 }

 public app.gpu.filter.texture.options.PixelGrid getCenterSource() {
  return this.getPixelGrid();
 }

 public app.gpu.filter.texture.options.PixelGrid newPixelGrid() {
  return this.getPixelGrid();
 }

 public app.gpu.filter.texture.options.PixelGrid newPointBuilder() {
  return this.getPixelGrid();
 }

 // Sizes in pixels go out to float uniforms (setUniformInt).
 public static void setDimension(GlFilter filter, int location, int value, Object label, int mask, Object marker) {
  setUniformInt(filter, location, value, label, mask, marker);
 }
 // The border filter's names: its uniforms are FloatValue/IntValue, whose locations are looked up
 // once the program exists (addParam) and whose values go out on each draw (applyParam,
 // applyIntParam); its quad is its texture options (here the filter's input grid).
 public final void addParam(FloatValue param) {
  // Call only after the program is bound; a missing uniform stores -1, and applyParam then sends
  // nothing.
  param.location = this.getUniformLocation(param.name);
 }

 public final void addParam(IntValue param) {
  param.location = this.getUniformLocation(param.name);
 }

 public final void applyParam(FloatValue param) {
  this.setUniform1f(param.location, param.value, param.name);
 }

 /**
  * A negative location skips glUniform1i, but the check still runs under the param's name.
  */
 public final void applyIntParam(IntValue param) {
  this.setUniform1i(param.location, param.value, param.name);
 }

 // The framed group's names for the quad: setGrid places it, getCoords hands it on (to the border
 // filter's setCoords, its texture options).
 public void setGrid(PixelGrid grid) {
  // Goes through setInputGrid, so the vertex buffer is reallocated and filled at once, without
  // waiting for initBuffers.
  this.setInputGrid(grid);
 }

 /**
  * Returns the stored grid itself; changes made to it reach the vertex buffer only after a later
  * setInputGrid, initBuffers or uploadVertices.
  */
 public PixelGrid getCoords() {
  return this.getInputGrid();
 }

 /**
  * Routed through setTextureOptions, so a subclass that overrides that method changes this path as
  * well.
  */
 public void setCoords(PixelGrid grid) {
  this.setTextureOptions(grid);
 }

 public PixelGrid getTextureOptions() {
  return this.getInputGrid();
 }

 public void setTextureOptions(PixelGrid grid) {
  this.setInputGrid(grid);
 }
}
