package app.camera.core.main.data.bean.filter.effect;

/**
 * An entry of the blend mode list, the item ItemSelectListener hands on when one is picked (its
 * getters, which BlendModeAdapter reads, come with that adapter).
 */
public class BlendModeItem {
}
