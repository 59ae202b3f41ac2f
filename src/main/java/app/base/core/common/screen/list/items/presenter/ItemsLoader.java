package app.base.core.common.screen.list.items.presenter;

import app.base.core.common.StringDecoder2;
import app.base.core.common.screen.list.items.ListItem;
import app.base.core.common.screen.list.items.model.ListModel;

import u906u945u93cu942u945u92eu945u915u92e.u915u906u915u930u906u906u906u906u930.u906u947u93eu921u93cu921u92eu945u921;

import u92eu93eu93cu92eu947u942u906.u906u930u945u942.u906u906u906u93cu93e_2;
import u92eu93eu93cu92eu947u942u906.u906u930u945u942.u906u906u945u930u906u92eu92eu942u921.u92eu92eu915;
import u92eu93eu93cu92eu947u942u906.u906u930u945u942.u921u93c.u915u906u915u930u906u906u906u906u930.u930u906u906u915u930u915u947u942_2;
import u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u92eu92eu915.u930u942u921u930u930u930u906u942u930_2;
import u92eu93eu93cu92eu947u942u906.u92eu93eu93cu92eu947u942u906_2;
import u92eu93eu93cu92eu947u942u906.u930u945u945u947u93eu93c_2;

public final class ItemsLoader extends u930u906u906u915u930u915u947u942_2
        implements u930u942u921u930u930u930u906u942u930_2<u906u947u93eu921u93cu921u92eu945u921, u906u906u906u93cu93e_2<? super ListItem>, Object> {
    public int label;
    public final AppContextHolder2 val$holder;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = u92eu92eu915.ममक();
        switch (this.label) {
            case 0:
                u930u945u945u947u93eu93c_2.मूूू($result);
                ListModel model = AppContextHolder2.getHolder(this.val$holder);
                if (model != null) {
                    this.label = 1;
                    $result = model.loadNext(this);
                    if ($result == suspended) {
                        return suspended;
                    }
                    break;
                }

                return null;
            case 1:
                u930u945u945u947u93eu93c_2.मूूू($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(""));
        }

        return (ListItem) $result;
    }

    public ItemsLoader(AppContextHolder2 holder,
            u906u906u906u93cu93e_2<? super ItemsLoader> completion) {
        super(2, (u906u906u906u93cu93e_2) completion);
        val$holder = holder;
    }

    @Override
    public final u906u906u906u93cu93e_2<u92eu93eu93cu92eu947u942u906_2> create(Object value, u906u906u906u93cu93e_2<?> completion) {
        ItemsLoader loader = new ItemsLoader(val$holder, (u906u906u906u93cu93e_2) completion);
        return (u906u906u906u93cu93e_2<u92eu93eu93cu92eu947u942u906_2>) (u906u906u906u93cu93e_2) loader;
    }

    @Override
    public final Object invoke(u906u947u93eu921u93cu921u92eu945u921 scope, u906u906u906u93cu93e_2<? super ListItem> completion) {
        return ((ItemsLoader) (Object) this.create(scope, completion)).invokeSuspend(u92eu93eu93cu92eu947u942u906_2.कआकरआआआआर);
    }
}
