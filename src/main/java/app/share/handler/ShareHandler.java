package app.share.handler;

import android.content.Intent;

public interface ShareHandler {

    void share() throws Exception;

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
