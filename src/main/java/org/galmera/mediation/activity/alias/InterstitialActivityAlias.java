/*
 * Empty subclass inheriting all of InlandInterActivity's behavior; @Keep stops shrinkers removing
 * or renaming it.
 */
package org.galmera.mediation.activity.alias;

import androidx.annotation.Keep;

import org.galmera.mediation.activity.InlandInterActivity;

@Keep
public class InterstitialActivityAlias extends InlandInterActivity {
}
