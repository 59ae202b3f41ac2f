package org.lorvaria.mediation.am.db;

/**
 * A table of the ad database: add a model, update or remove by a specification or by ids, and query by a
 * specification (written: the tree names it, holds none; only the members its repositories implement).
 */
public interface Repository<T, I> {
    long add(T model);

    long update(Specification specification);

    long remove(Specification specification);

    long remove(I ids);

    T query(Specification specification);
}
