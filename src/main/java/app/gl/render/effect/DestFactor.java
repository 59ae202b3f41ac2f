/*
 * Draws a quad mesh with a node renderer into a render target. render first writes the size and
 * alpha into the shared renderer, then hands the target a task that performs the draw.
 */
package app.gl.render.effect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DestFactor {
	public NodeRenderer nodeRenderer;
	public QuadMesh quadMesh;

	public final void render(int width, int height, float alpha, RenderTarget2 renderTarget, boolean blend) {
		this.nodeRenderer.setWidth(width);
		this.nodeRenderer.setHeight(height);
		this.nodeRenderer.setAlpha(alpha);
		// 在渲染队列中用当前渲染器绘制网格
		final class DrawTask extends Lambda<Unit> implements Function0<Unit> {
			DrawTask() {
				super(0);
			}

			public final void invokeInternal() {
				DestFactor.this.getQuadMesh().draw(DestFactor.this.getNodeRenderer());
			}

			@Override
			public Unit invoke() {
				invokeInternal();
				return Unit.INSTANCE;
			}
		}
		// The task reads the mesh and renderer through the getters when it runs, so it draws with
		// whatever settings the renderer holds at that moment; blend is passed to the target
		// unchanged.
		renderTarget.render(blend, new DrawTask());
	}

	public final NodeRenderer getNodeRenderer() {
		return this.nodeRenderer;
	}

	public final QuadMesh getQuadMesh() {
		return this.quadMesh;
	}

	public DestFactor(BlendMode context) {
		this.nodeRenderer = new NodeRenderer(context);
		this.quadMesh = new QuadMesh();
	}
}
