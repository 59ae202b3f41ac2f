/*
 * Base for serializable report events that carry a code and a Bundle seeded with the device brand;
 * process may build data through the subclass, then passes code and bundle to ResultDispatcher.
 */
package app.ads.extras;

import android.os.Build;
import android.os.Bundle;

import app.base.common.StringDecoder;

import java.io.Serializable;

public abstract class ReportEvent implements Serializable {

    public Bundle bundle;
    public int code;

    public ReportEvent(int code) {
        this.code = code;
        if (this.bundle == null) {
            this.bundle = new Bundle();
        }
        this.bundle.putString(StringDecoder.decode("DAVdMAE+B1g7GAcLWiEYEw9mJg=="), Build.BRAND);
    }

    public void process() {
        // 仅这两种事件码需要先生成数据
        if (code == 84029557 || code == 84029813) {
            createData();
        }
        deliverData();
    }

    public void deliverData() {
        ResultDispatcher.dispatch(code, bundle);
    }

    public void clearBundle() {
        // After this, deliverData would pass a null bundle to the dispatcher, so call it only once
        // processing is done.
        this.bundle = null;
    }

    public abstract void createData();
}
