/*
 * Drives an on-screen GL view: each frame it clears, sets up blending, drains three task queues
 * and draws one TextureLayer. Other threads hand work to the GL thread by queuing Runnables. The
 * pre-draw and post-draw lists are unbounded, while the frame-task list drops its oldest entry
 * when full. Within a frame the order is pre-draw tasks, frame tasks, the layer's draw(), then
 * post-draw tasks; this is why setBitmap queues before the draw and requestBitmap queues after it.
 * The surface size is kept in width and height and passed to the layer on every change.
 */
package app.gl.render.effect;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.gl.render.DebugFlags;
import app.graphics.core.geometry.Orientation;
import app.graphics.core.geometry.ScaleOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SceneRenderer implements GLSurfaceView.Renderer {
   public int width;
   public TextureLayer layer;
   public int height;
   /**
    * Each list is its own lock: the queue methods append under it and the run methods drain it
    * under it, so a task queued from another thread waits until a drain in progress finishes.
    */
   public LinkedList<Runnable> preDrawTasks = new LinkedList<>();
   public LinkedList<Runnable> postDrawTasks = new LinkedList<>();
   public LinkedList<Runnable> frameTasks = new LinkedList<>();

   /**
    * Reads the currently bound framebuffer back as RGBA, 4 bytes per pixel; at 1080x1920 the
    * buffer is 8,294,400 bytes. It runs as a post-draw task, so the pixels include the layer drawn
    * in the same frame.
    */
   public static final void captureBitmap(SceneRenderer renderer, Function1 callback) {
      ByteBuffer buffer = ByteBuffer.allocate(renderer.width * renderer.height * 4);
      GLES20.glReadPixels(0, 0, renderer.width, renderer.height, 6408, 5121, buffer);
      Bitmap bitmap = Bitmap.createBitmap(renderer.width, renderer.height, Bitmap.Config.ARGB_8888);
      bitmap.copyPixelsFromBuffer(buffer);
      callback.invoke(bitmap);
   }

   public static final void applyBitmap(SceneRenderer renderer,
                                        Bitmap bitmap,
                                        Orientation orientation,
                                        ScaleOption scaleOption,
                                        Function0 callback) {
      renderer.getLayer().setBitmap(bitmap, orientation, scaleOption);
      if (callback != null) {
         callback.invoke();
      }
   }

   @Override
   public void onDrawFrame(GL10 gl) {
      // The clear uses the last clear color set, which is white from onSurfaceCreated, so tasks
      // and the layer draw over a fresh background each frame.
      GLES20.glClear(16640);
      GLES20.glEnable(3042);
      GLES20.glBlendFunc(1, 771);
      GLES20.glBlendEquation(32774);
      this.runPreDrawTasks();
      this.runFrameTask();
      // Reads the field rather than getLayer(), so a frame before any layer exists draws nothing
      // and creates no layer.
      TextureLayer currentLayer = this.layer;
      if (currentLayer != null) {
         currentLayer.draw();
      }

      this.runPostDrawTasks();
   }

   @Override
   public void onSurfaceChanged(GL10 gl, int width, int height) {
      GLES20.glViewport(0, 0, width, height);
      this.width = width;
      this.height = height;
      // width and height are stored first, so a layer that getLayer() creates here already gets
      // the new size.
      this.getLayer().resize(width, height);
   }

   @Override
   public void onSurfaceCreated(GL10 gl, EGLConfig config) {
      GLES20.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
      BufferFactory.instance.getMaxTextureSize();
      if (DebugFlags.Companion.isDebug()) {
         Log.i("info", "maxTextureSize: " + BufferFactory.instance.getMaxTextureSize());
      }
   }

   public final void queuePostDraw(Runnable runnable) {
      synchronized (this.postDrawTasks) {
         this.postDrawTasks.addLast(runnable);
      }
   }

   public final void runPostDrawTasks() {
      synchronized (this.postDrawTasks) {
         // The lock is reentrant, so a task on the GL thread that queues another post-draw task
         // adds to this list, and the new task runs in this same pass because the loop rechecks
         // emptiness.
         while (!this.postDrawTasks.isEmpty()) {
            this.postDrawTasks.removeFirst().run();
         }
      }
   }

   // Runs all pending frame tasks, oldest first.
   public final void runFrameTask() {
      synchronized (this.frameTasks) {
         while (!this.frameTasks.isEmpty()) {
            Runnable task = this.frameTasks.poll();
            if (task != null) {
               task.run();
            }
         }
      }
   }

   public final void runPreDrawTasks() {
      synchronized (this.preDrawTasks) {
         while (!this.preDrawTasks.isEmpty()) {
            this.preDrawTasks.removeFirst().run();
         }
      }
   }

   public final void requestBitmap(Function1<? super Bitmap, Unit> callback) {
      // Capture waits until after the next layer draw on the GL thread, and callback then receives
      // the Bitmap on that thread.
      this.queuePostDraw(() -> captureBitmap(this, callback));
   }

   public final void queuePreDraw(Runnable runnable) {
      synchronized (this.preDrawTasks) {
         this.preDrawTasks.addLast(runnable);
      }
   }

   public final void queueFrameTask(Runnable runnable, int maxPending) {
      synchronized (this.frameTasks) {
         // At least two tasks may be pending.
         int limit = maxPending <= 1 ? 2 : maxPending;
         if (this.frameTasks.size() >= limit) {
            this.frameTasks.pop();
         }

         this.frameTasks.add(runnable);
      }
   }

   public final void setBitmap(Bitmap bitmap,
                               Orientation orientation,
                               ScaleOption scaleOption,
                               Function0<Unit> callback) {
      // Queued as a pre-draw task so the layer changes on the GL thread before that frame's draw;
      // callback runs there too, right after the layer's setBitmap.
      this.queuePreDraw(() -> applyBitmap(this, bitmap, orientation, scaleOption, callback));
   }

   public final TextureLayer getLayer() {
      if (this.layer == null) {
         // Created with the stored size, which is 0x0 if this runs before the first
         // onSurfaceChanged; onSurfaceChanged then resizes the layer.
         this.layer = new TextureLayer(this.width, this.height);
      }

      return this.layer;
   }
}
