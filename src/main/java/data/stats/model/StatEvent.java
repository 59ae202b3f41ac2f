package data.stats.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/** One event as the uploader sends it: id, name, time, network, version, channel and the encrypted values. */
public class StatEvent implements Serializable {
    public int EN;
    public String MN;
    public long ET;
    public int NT;
    public int VC;
    public String VN;
    public String CI;
    public String EV;

    public void setEN(int en) {
        EN = en;
    }

    public void setMN(String mn) {
        MN = mn;
    }

    public void setET(long et) {
        ET = et;
    }

    public void setNT(int nt) {
        NT = nt;
    }

    public void setVC(int vc) {
        VC = vc;
    }

    public void setVN(String vn) {
        VN = vn;
    }

    public void setCI(String ci) {
        CI = ci;
    }

    public void setEV(String ev) {
        EV = ev;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("EN", EN).put("MN", MN).put("ET", ET).put("NT", NT)
                .put("VC", VC).put("VN", VN).put("CI", CI).put("EV", EV);
    }
}
