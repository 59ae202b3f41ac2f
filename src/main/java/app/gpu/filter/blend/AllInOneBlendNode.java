/*
 * Blend filter node that swaps its shader program by blend mode. applyMode maps the mode to a
 * program name, looks that name up in the filter manager's map and stores the program id, marking
 * the node active only for an id above zero. An intensity value, defaulting to 1 and also set
 * through setAlpha, is uploaded to the uIntensity uniform on each uniform pass.
 */
package app.gpu.filter.blend;

import android.util.Log;

import app.gpu.filter.GlFilter;

/**
 * 按混合模式切换着色器程序的blend node
 */
public final class AllInOneBlendNode
	extends BlendNodeBase
{
	public String nodeName = AllInOneBlendNode.class.getSimpleName();
	public String modeName = "NormalBlend";
	public float intensity = 1;
	public int intensityLocation = -1;

	public AllInOneBlendNode() {
		BlendMode defaultMode = BlendMode.Normal;
	}

	@Override
	public String getName() {
		return this.nodeName;
	}

	@Override
	public void onInit() {
		super.onInit();
		// The location is looked up once the node's program is bound (onAttach); until then it
		// stays -1.
		this.intensityLocation = this.getUniformLocation("uIntensity");
	}

	@Override
	public void onDisable() {
		// -2 marks no program, the same value applyMode uses when a name is not found.
		this.setProgramId(-2);
		this.setActive(false);
	}

	@Override
	public void onSetUniforms()
	{
		super.onSetUniforms();
		// 其余参数取默认值
		GlFilter.setFloatUniform(this, this.intensityLocation, this.intensity, null, 4, null);

	}

	@Override
	public String getModeName() {
		return this.modeName;
	}

	public final String getProgramName(BlendMode mode) {
		// Modes without a case here (Dissolve, Hue and None) keep this default and select the
		// Normal program.
		String name = "NormalBlend";
		switch(mode) {
			case Normal:
				name = "NormalBlend";
				break;
			case Darken:
				name = "DarkenBlend";
				break;
			case Lighten:
				name = "LightenBlend";
				break;
			case LinearBurn:
				name = "LinearBurnBlend";
				break;
			case Multiply:
				name = "MultiplyBlend";
				break;
			case ColorBurn:
				name = "ColorBurnBlend";
				break;
			case DarkerColor:
				name = "DarkerColorBlend";
				break;
			case ColorDodge:
				name = "ColorDodgeBlend";
				break;
			case LinearDodge:
				name = "LinearDodgeBlend";
				break;
			case Screen:
				name = "ScreenBlend";
				break;
			case LighterColor:
				name = "LighterColorBlend";
				break;
			case Overlay:
				name = "OverlayBlend";
				break;
			case SoftLight:
				name = "SoftLightBlend";
				break;
			case HardLight:
				name = "HardLightBlend";
				break;
			case VividLight:

				name = "VividLightBlend";
				break;
			case LinearLight:
				name = "LinearLightBlend";
				break;
			case PinLight:
				name = "PinLightBlend";

				break;
			case HardMix:
				name = "HardMixBlend";
				break;
			case Difference:
				name = "DifferenceBlend";
				break;
			case Exclusion:
				name = "ExclusionBlend";
				break;
			case Subtract:
				name = "SubtractBlend";
				break;
			case Divide:

				name = "DivideBlend";
				break;
			case Saturation:
				name = "SaturationBlend";
				break;
			case Color:
				name = "ColorBlend";
				break;
			case Luminosity:
				name = "LuminosityBlend";
				break;
			default:
				break;
		}
		return name;
	}

	public final void applyMode(BlendMode mode) {
		String name = this.getProgramName(mode);
		Integer shader = this.getFilterManager().getFilterMap().get(name);
		// A name missing from the map gives -2, e.g. when no shader is registered under
		// DarkenBlend, and that leaves the node inactive.
		this.setProgramId(shader != null ? shader.intValue() : -2);
		this.setActive(this.getProgramId() > 0);
		// The uniform location is looked up again for the new program, since OpenGL uniform
		// locations belong to each program; without a program it resets to -1.
		this.intensityLocation = this.getProgramId() > 0 ? this.getUniformLocation("uIntensity") : -1;
		// Debug-only trace of the chosen mode, program name and program id.
		if(isDebug()) {
			String status = this.getProgramId() > 0 ? "ok" : "not ok";
			Log.w("jsmith", "jsmith PUGLAllInOneBlendNode mode=" + mode + ", name=" + name + ", shader=" + this.getProgramId() + ", " + status);
		}
	}

	// The framed group's blend settings: its mode (which it names size) and alpha (the intensity).
	public final void setSize(BlendMode mode) {
		applyMode(mode);
	}

	public final void setAlpha(float alpha) {
		setIntensity(alpha);
	}

	public final void setIntensity(float a) {
		this.intensity = a;
	}
}
