/*
 * Lists the blend modes, with None as the last constant.
 */
package app.gpu.filter.blend;

public enum BlendMode
{
	Normal,
	Screen,
	Darken,
	Lighten,

	LinearBurn,
	Dissolve,

	Multiply,
	ColorBurn,
	DarkerColor,

	ColorDodge,
	LinearDodge,
	LighterColor,

	Overlay,
	SoftLight,
	HardLight,
	VividLight,
	LinearLight,
	PinLight,
	HardMix,

	// 差值
	Difference,
	Exclusion,

	Subtract,
	Divide,

	Hue,
	Saturation,
	Color,
	Luminosity,

	None;

	/**
	 * Returns a new array on each call, holding all 28 constants in declaration order, so a caller
	 * may change it without affecting others.
	 */
	public static final BlendMode[] getAllModes() {
		return new BlendMode[]{
			Normal,
			Screen,
			Darken,
			Lighten,
			LinearBurn,
			Dissolve,
			Multiply,
			ColorBurn,
			DarkerColor,
			ColorDodge,
			LinearDodge,
			LighterColor,
			Overlay,
			SoftLight,
			HardLight,
			VividLight,
			LinearLight,
			PinLight,
			HardMix,
			// 差值
			Difference,
			Exclusion,
			Subtract,
			Divide,

			Hue,
			Saturation,
			Color,
			Luminosity,

			None
		};
	}
}
