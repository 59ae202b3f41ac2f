package app.barrage.cache;

import com.brilaria.norvavio.bean.BarrageAndComment;

import java.util.List;

/**
 * The VIP page's data: its barrage lines and comments, and whether a goods is already held.
 */
public interface BarrageSource {
    List<BarrageAndComment> fetchComments();

    List<BarrageAndComment> fetchBarrages();

    boolean isReady(String skuCode);
}
