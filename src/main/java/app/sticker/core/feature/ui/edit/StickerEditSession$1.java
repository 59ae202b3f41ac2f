package app.sticker.core.feature.ui.edit;

import app.Comment.core.core.core.tracking.Analytics;
import app.resource.database.ResourceLockHelper;
import app.account.dialog.SafetyChecks;

public class StickerEditSession$1 implements Analytics.Holder {
        public final StickerEditSession session;

        public StickerEditSession$1(StickerEditSession session) 
        {
        this.session = session;
        }

        @Override
        public void onConfirmed() {
            if (StickerEditSession.getSelectedLayer(session) == null) return;

            if (!SafetyChecks.isCompromised()) {
                ResourceLockHelper.lockResource(StickerEditSession.getSelectedLayer(session).getId());
                StickerEditSession.getSelectedLayer(session).setActive(true);
            }

            MapLayerController.confirmLayerChange(
                    session.controller,
                    StickerEditSession.getSelectedLayer(session),
                    confirmed -> {
                        if (confirmed) {
                            MapLayerController.getModel(session.controller).getCurrentList().add(StickerEditSession.getSelectedLayer(session));
                            StickerEditSession.setDirty(session,true);
                            StickerEditSession.setSelectedLayer(session,StickerEditSession.getSelectedLayer(session));
                        }
                    });

            MapLayerController.applyPending(session.controller);
        }
    }
