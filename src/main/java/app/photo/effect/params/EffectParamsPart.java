package app.photo.effect.params;

/** One of the two parts of a two-part effect's parameters (TwoPartEffectParams's first and second); no member of it is read. */
public class EffectParamsPart {
}
