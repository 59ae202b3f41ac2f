package app.evdenor.resource.adapter.game.pattern;

import app.base.common.StringDecoder;
import app.evdenor.resource.adapter.game.layout.Tiles;

public class NinePhotoCollageLayout extends BaseNineGridPattern {

    public NinePhotoCollageLayout(int mode) {
        super(mode);
        setTitle(StringDecoder.decode("") + mode);
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public void setup() {
        switch (mode) {
            case 0: {
                addGroup(0, 2, 2);
                break;
            }
            case 1: {
                addTile(0, Tiles.Style.PRIMARY, 0.5f);
                addGroup(1, 1, 3);
                break;
            }
            case 2: {
                addTile(0, Tiles.Style.SECONDARY, 0.75f);
                addTile(0, Tiles.Style.SECONDARY, 0.33333334f);
                addRow(2, 4, Tiles.Style.PRIMARY);
                addRow(0, 4, Tiles.Style.PRIMARY);
                break;
            }
            case 3: {
                addTile(0, Tiles.Style.PRIMARY, 0.75f);
                addTile(0, Tiles.Style.PRIMARY, 0.33333334f);
                addRow(2, 4, Tiles.Style.SECONDARY);
                addRow(0, 4, Tiles.Style.SECONDARY);
                break;
            }
            case 4: {
                addTile(0, Tiles.Style.PRIMARY, 0.75f);
                addTile(0, Tiles.Style.PRIMARY, 0.33333334f);
                addRow(2, 3, Tiles.Style.SECONDARY);
                addTile(1, Tiles.Style.SECONDARY, 0.75f);
                addTile(1, Tiles.Style.SECONDARY, 0.33333334f);
                addRow(0, 3, Tiles.Style.SECONDARY);
                break;
            }
            case 5: {
                addTile(0, Tiles.Style.SECONDARY, 0.75f);
                addTile(0, Tiles.Style.SECONDARY, 0.33333334f);
                addRow(2, 3, Tiles.Style.PRIMARY);
                addTile(1, Tiles.Style.PRIMARY, 0.75f);
                addTile(1, Tiles.Style.PRIMARY, 0.33333334f);
                addRow(0, 3, Tiles.Style.PRIMARY);
                break;
            }
            case 6: {
                addRow(0, 3, Tiles.Style.SECONDARY);
                addTile(2, Tiles.Style.PRIMARY, 0.75f);
                addTile(2, Tiles.Style.PRIMARY, 0.33333334f);
                addRow(1, 3, Tiles.Style.PRIMARY);
                addTile(0, Tiles.Style.PRIMARY, 0.75f);
                addTile(0, Tiles.Style.PRIMARY, 0.33333334f);
                break;
            }
            case 7: {
                addRow(0, 3, Tiles.Style.PRIMARY);
                addTile(2, Tiles.Style.SECONDARY, 0.75f);
                addTile(2, Tiles.Style.SECONDARY, 0.33333334f);
                addRow(1, 3, Tiles.Style.SECONDARY);
                addTile(0, Tiles.Style.SECONDARY, 0.75f);
                addTile(0, Tiles.Style.SECONDARY, 0.33333334f);
                break;
            }
        }
    }

}
