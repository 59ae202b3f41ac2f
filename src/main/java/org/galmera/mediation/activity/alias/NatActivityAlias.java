package org.galmera.mediation.activity.alias;

import org.galmera.mediation.activity.InlandNatActivity;

/**
 * Alias of {@link InlandNatActivity} with no behaviour of its own.
 */
public class NatActivityAlias extends InlandNatActivity {
}
