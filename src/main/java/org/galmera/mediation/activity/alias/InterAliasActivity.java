package org.galmera.mediation.activity.alias;

import org.galmera.mediation.activity.InlandInterActivity;

public class InterAliasActivity
        extends InlandInterActivity {

}
