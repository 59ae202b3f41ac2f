package app.resource.database;

/**
 * The resource lock table's DAO, which ResourceLockDaoImpl implements (written: the tree names it, holds
 * none; only the members the implementation gives).
 */
public interface ResourceLockDao {
    void insert(ResourceLockInfo info);

    ResourceLockInfo getByResourceId(String resourceId);
}
