package app.core.sdk.data.remote.api.usecase;

import android.content.Context;

import java.util.List;

import kotlin.text.Charsets;

import app.core.sdk.data.remote.api.loader.EventRequestLoader;
import app.core.sdk.data.remote.api.loader.RequestSigner;
import app.base.common.StringDecoder;
import app.graphics.bitmap.Md5Utils;

/**
 * Like SignedRequestUseCase, but signs with signEventRequest, reads getRemoteText, and drives an
 * EventRequestLoader loader.
 */
public final class SignedEventRequestUseCase extends BaseUseCase<SignedEventRequestUseCase.Params, SignedEventRequestUseCase.Holder> {

    public final Context context;
    public EventRequestLoader apiException;


    public SignedEventRequestUseCase(Context ctx) {
        this.context = ctx;
        // The decoded value is discarded; only the call itself happens here.
        StringDecoder.decode("Mh5WJwg1BUk8DjMPSToeCB5WJxQ=");
        this.apiException = new EventRequestLoader(this.context);
    }

    public final Context getContext() {
        return context;
    }


    @Override
    public void showIndicatorView(Params holder) {
        if (holder != null) { // check if holder is not null
            String apiKey;
            String signature = null;

            try {
                // A failure leaves signature null and the load below still runs with it.
                signature = RequestSigner.INSTANCE.signEventRequest(holder.getFirst(),
                        holder.getSecond(),
                        holder.getThird(),
                        holder.getFourth(),
                        holder.getFifth()
                        );
            } catch (Exception h) {
                // the request goes on without a signature
            }

            apiKey = app.device.CoreSdk
                    .getAppKey();

            // Config is set before the payload is built; all setters still run before load.
            if (apiException != null)
                apiException.setConfig(getConfig());


            // null Integers appear as "null" in the text, so e.g. key "k" with fields 1,2,1,4,5
            // gives "k12145".
            String payloadStr = apiKey + holder.getFirst() + holder.getSecond() + holder.getThird() + holder.getFourth() + holder.getFifth();

            // set signature for the api request
            if  (holder.getThird() != null && holder.getThird() == 1 ) {
                if (apiException != null)
                    apiException.setSignature(Md5Utils.md5(payloadStr.getBytes(Charsets.UTF_8)));
                if (apiException != null)
                    apiException.setFailed( false );
            } else {
                if (apiException != null)
                apiException.setFailed( true );
            }
            if (apiException != null)
                apiException.setCached(holder.isFlag());
            if (apiException != null)
                apiException.setPayload(payloadStr);
            // getCallback throws when no callback was set, so setCallback must come first.
            if (apiException != null)
                apiException.load(apiKey, signature, getCallback());
        }
    }

    /**
     * Only flag and list keep their values.
     */
    public static final class Holder implements BaseUseCase.Box {


        public boolean flag;

        public List<?> list;

        // The Integer setters here keep no value.
        public final void setStatus(Integer num) {

        }

        public final List<?> getList() {
            return list;
        }

        public final void setList(List<?> list) {
            this.list = list;
        }


        public final void setCode(Integer code) {
        }


        public final void setFlag(boolean flag) {
            this.flag = flag;
        }

        public final boolean isFlag() {
            return this.flag;
        }

        public final void setLevel(Integer level) {
        }


        public final void setCount(Integer count) {
        }


    }

    public static final class Params implements BaseUseCase.InstanceHolder {

        public Integer first;
        public Integer second;
        public Integer third;
        
        public boolean flag;
        public Integer fourth;
        public Integer fifth;

        /**
         * first and second may be null; third, fourth and fifth come in as int and are never null
         * here.
         */
        public Params(final Integer first, final Integer second, final int third, final int fourth, final int fifth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
        }




        public final Integer getFourth() {
            return this.fourth;
        }

        public final Integer getSecond() {
            return this.second;
        }




        public final void setFlag(boolean flag) {
            this.flag = flag;
        }


        public final Integer getThird() {
            return this.third;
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
