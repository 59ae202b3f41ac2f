package app.core.sdk.data.remote.api.usecase;

import android.content.Context;

import java.util.List;

import kotlin.text.Charsets;

import app.core.sdk.data.remote.api.loader.RequestSigner;
import app.core.sdk.data.remote.api.loader.SignedRequestLoader;
import app.base.common.StringDecoder;

/**
 * Runs a Request through RequestSigner signing and hands the result to a SignedRequestLoader, which reports
 * back through the stored callback.
 */
public final class SignedRequestUseCase extends BaseUseCase<SignedRequestUseCase.Request, SignedRequestUseCase.Response> {

    public final Context context;

    public SignedRequestLoader bitmapChecker;

    public SignedRequestUseCase(Context context) {
        this.context = context;
        // The decoded value is discarded; only the call itself happens here.
        StringDecoder.decode("NQVJPA4sBUswPwQaViYEFQVLLA==");
        this.bitmapChecker = new SignedRequestLoader(this.context);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void showIndicatorView(Request holder) {
        if (holder != null) { // check if holder is not null
            String signature = null;
            try {
                // Any exception while signing leaves signature null, and load below is still
                // called with that null.
                signature = RequestSigner.INSTANCE.signRequest(
                        holder.getFirst(),
                        holder.getSecond(),
                        holder.getThird(),
                        holder.getFourth(),
                        holder.getFifth()
                );
            } catch (Exception igmoted) {
                // the request goes on without a signature
            }


            // The API key is put first in payloadStr, so the same five fields with a different key
            // give a different payload and hash.
            String apiKey = app.device.CoreSdk
                    .getAppKey();

            // Concatenation turns a null Integer into the text "null", so e.g. key "k" and fields
            // 1,2,3,1,null give "k1231null".
            String payloadStr = apiKey + holder.getFirst() + holder.getSecond() + holder.getThird() + holder.getFourth() + holder.getFifth();


            // set signature for bitmap checker
            if  (holder.getFourth() != null && holder.getFourth() == 1 ) {
                // Only when fourth equals 1 does the checker get the MD5 of payloadStr and
                // needsUpdate false; any other value, null included, sets needsUpdate true and no
                // signature is set here.
                if (bitmapChecker != null)
                    bitmapChecker.setSignature(app.graphics.bitmap.Md5Utils.md5(payloadStr.getBytes(Charsets.UTF_8)));
                if (bitmapChecker != null)
                    bitmapChecker.setNeedsUpdate(false);
            } else {
                if (bitmapChecker != null)
                    bitmapChecker.setNeedsUpdate( true );
            }

            // Every setter runs before load, so load sees this request's cached, config, payload
            // and allowed values.
            if (bitmapChecker != null)
                bitmapChecker.setCached(holder.isFlag());
            if (bitmapChecker != null)
                bitmapChecker.setConfig(getConfig());
            if (bitmapChecker != null)
                bitmapChecker.setPayload(payloadStr);
            if (bitmapChecker != null)
                bitmapChecker.setAllowed(holder.isEnabled());
            // getCallback fails its not-null check when no callback was set, so setCallback must
            // come before this.
            if (bitmapChecker != null)
                bitmapChecker.load(apiKey, signature, getCallback());
            
        }
    }

    /**
     * Only flag and list keep their values; every other setter drops its argument.
     */
    public static final class Response implements BaseUseCase.Box {

        public boolean flag;
        
        public List<?> list;

        // The String and Integer setters here keep no value.
        public final void setBody(String str) {
        }



        public final void setUrl(String str) {
        }



        public final void setList(List<?> list) {
            this.list = list;
        }

        public final List<?> getList() {
            return list;
        }



        public final void setTitle(String str) {
        }



        public final void setCode(Integer code) {
        }





        public final void setFlag(boolean flag) {
            this.flag = flag;
        }

        public final boolean isFlag() {
            return flag;
        }

        public final void setLevel(Integer level) {
        }

        public final void setName(String str) {
        }



        public final void setCount(Integer count) {
        }




    }

    public static final class Request implements BaseUseCase.InstanceHolder {

        public Integer first;
        public Integer second;
        public Integer third;

        public boolean flag;
        /**
         * Starts true, so a request is allowed unless setEnabled(false) is called.
         */
        public boolean enabled = true;
        public Integer fourth;
        public Integer fifth;
        /**
         * The int arguments are boxed, so fields hold non-null values unless reassigned later.
         */
        public Request(int param1, int param2, int param3, int param4, int param5) {
            this.first = param1;
            this.second = param2;
            this.third = param3;
            this.fourth = param4;
            this.fifth = param5;
        }


        public final Integer getThird() {
            return this.third;
        }


        public final void setEnabled(boolean z) { this.enabled = z; }

        public final boolean isEnabled() { return this.enabled; }




        public final void setFlag(boolean z) {
            this.flag = z;
        }


        public final Integer getFourth() {
            return this.fourth;
        }

        public final Integer getSecond() {
            return this.second;
        }

        public final boolean isFlag() {
            return this.flag;
        }

        public final Integer getFifth() {
            return this.fifth;
        }


        public final Integer getFirst() {
            return this.first;
        }
    }


}
