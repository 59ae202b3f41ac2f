/*
 * Compiles a vertex shader and a fragment shader and attaches both to a new GL program, leaving
 * linking to a separate link() call. getAttributeLocation binds each attribute's location by its
 * position in the attributes list, and a binding only takes effect at the next link, so those
 * calls belong between construction and link(). After a successful link, the shader objects are
 * deleted and linked is set; use() then makes the program current.
 */
package app.gl.render.effect;

import android.opengl.GLES20;
import android.util.Log;

import java.util.ArrayList;

import app.gl.render.DebugFlags;

public final class ShaderProgram {
   public int fragmentShader;
   public int program;
   public boolean linked;
   public int vertexShader;
   /**
    * A name's position in this list is its bound location: the first name gets 0, the second gets
    * 1, and a repeated name returns its existing index.
    */
   public ArrayList<String> attributes = new ArrayList<>();

   public ShaderProgram(String vertexSource, String fragmentSource) {
      this.createProgram(vertexSource, fragmentSource);
   }

   public final boolean link() {
      int[] status = new int[1];
      GLES20.glLinkProgram(this.program);
      GLES20.glGetProgramiv(this.program, 35714, status, 0);
      // status holds the GL link status; any value not above zero counts as failure, which leaves
      // linked false and the shaders undeleted.
      if (status[0] <= 0) {
         if (DebugFlags.Companion.isDebug()) {
            Log.d("test", "Linking Failed");
         }

         return false;
      } else {
         // The program keeps the attached shaders usable after these calls; GL frees them once
         // they are no longer attached.
         GLES20.glDeleteShader(this.vertexShader);
         GLES20.glDeleteShader(this.fragmentShader);
         this.linked = true;
         return true;
      }
   }

   public final void use() {
      int currentProgram = this.program;
      // glCreateProgram returns 0 when it fails, and in that case use() does nothing.
      if (currentProgram != 0) {
         GLES20.glUseProgram(currentProgram);
      }
   }

   public final int getAttributeLocation(String name) {
      if (!this.attributes.contains(name)) {
         this.attributes.add(name);
         int index = this.attributes.indexOf(name);
         // The binding counts only if it comes before link(); after linking, the index is still
         // recorded, but the program keeps the locations it was linked with.
         GLES20.glBindAttribLocation(this.program, index, name);
         return index;
      } else {
         return this.attributes.indexOf(name);
      }
   }

   public final void createProgram(String vertexSource, String fragmentSource) {
      this.vertexShader = this.loadShader(vertexSource, 35633);
      if (this.vertexShader == 0) {
         if (DebugFlags.Companion.isDebug()) {
            Log.d("test", "Vertex Shader Failed");
         }
      } else if (DebugFlags.Companion.isDebug()) {
         Log.d("test", "Vertex Shader Success");
      }

      this.fragmentShader = this.loadShader(fragmentSource, 35632);
      if (this.fragmentShader == 0) {
         if (DebugFlags.Companion.isDebug()) {
            Log.d("test", "Fragment Shader Failed");
         }
      } else if (DebugFlags.Companion.isDebug()) {
         Log.d("test", "Fragment Shader Success");
      }

      // Compile results are not checked here; callers read hasError() before relying on link().
      this.program = GLES20.glCreateProgram();
      GLES20.glAttachShader(this.program, this.vertexShader);
      GLES20.glAttachShader(this.program, this.fragmentShader);
   }

   /**
    * Returns 0 on compile failure; the failed shader object is deleted.
    */
   public final int loadShader(String source, int type) {
      int[] status = new int[1];
      int shader = GLES20.glCreateShader(type);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      GLES20.glGetShaderiv(shader, 35713, status, 0);
      if (status[0] == 0) {
         if (DebugFlags.Companion.isDebug()) {
            Log.d("test", "Compilation\n" + GLES20.glGetShaderInfoLog(shader));
         }

         GLES20.glDeleteShader(shader);
         shader = 0;
      }

      return shader;
   }

   public final int getUniformLocation(String name) {
      // Returns -1 for a name the linked program does not have, so this is meaningful only after
      // link().
      return GLES20.glGetUniformLocation(this.program, name);
   }

   /**
    * True when a shader failed to compile (its id stayed 0).
    */
   public final boolean hasError() {
      return this.vertexShader == 0 || this.fragmentShader == 0;
   }

   public final boolean isLinked() {
      return this.linked;
   }
}
