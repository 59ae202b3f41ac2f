/*
 * Holds the settings for one marquee and lets them pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads
 * them back in that same order, so adding or moving a field means changing both methods together.
 */
package app.marquee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MarqueeConfig implements Parcelable{

    public String id;
    public String name;
    public boolean enabled;

    public String path;
    public boolean autoPlay=true;
    public boolean loop;
    public long durationMs=800;
    public float speed=2.5f;
    public boolean reverse=false;
    public float scale=-1f;

    public MarqueeConfig(){

    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag){
        // This order (id, name, enabled, path, autoPlay, loop, durationMs, speed, reverse, scale)
        // must match the reads in createFromParcel exactly.
        parcel.writeString(id);
        parcel.writeString(name);
        // Booleans are written as 1 or 0, and only 1 reads back as true.
        parcel.writeInt(enabled?1:0);

        parcel.writeString(path);
        parcel.writeInt(autoPlay?1:0);
        parcel.writeInt(loop?1:0);
        parcel.writeLong(durationMs);
        parcel.writeFloat(speed);
        parcel.writeInt(reverse?1:0);
        parcel.writeFloat(scale);
    }

    public static final Creator<MarqueeConfig> CREATOR = new Creator<MarqueeConfig>(){
        @Override
        public MarqueeConfig createFromParcel(Parcel parcel){
            // The field defaults are overwritten here, because every field is read back from the
            // parcel.
            MarqueeConfig config = new MarqueeConfig();
            config.id = parcel.readString();
            config.name = parcel.readString();
            config.enabled = parcel.readInt()==1;

            config.path = parcel.readString();
            config.autoPlay = parcel.readInt()==1;
            config.loop = parcel.readInt()==1;
            config.durationMs = parcel.readLong();
            config.speed = parcel.readFloat();
            config.reverse = parcel.readInt()==1;
            config.scale = parcel.readFloat();

            return config;
        }

        @Override
        public MarqueeConfig[] newArray(int size){
            return new MarqueeConfig[size];
        }
    };

}
