package app.core.main.dialog;

import kotlin.jvm.functions.Function0;

import app.goods.bind.BindingGoodsResolver;

/** The pay bridge's lazy initializers. */
public final class PayBridgeInitializers {
    public static final Function0<BindingGoodsResolver> goodsResolverInit = BindingGoodsResolver::new;
}
