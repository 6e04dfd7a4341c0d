/*
 * Gives untyped access to one table, which OrmLiteDaoAdapter implements. Rows go in as Object and
 * come back in raw Lists, so each caller casts to its own data object class. Every method passes
 * SQLException on to the caller. queryBuilder and updateBuilder expose ORMLite's builders for
 * queries that the fixed methods cannot express.
 */
package fr.ixsator.product.data.database;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

/**
 * Access to one table, as the ORMLite adapter implements it.
 */
public interface Dao {

    void create(Object anObject) throws SQLException;

    void assignEmptyForeignCollection(Object anObject, String aFieldName) throws SQLException;

    void createOrUpdate(Object anObject) throws SQLException;

    void delete(Object anObject) throws SQLException;

    void deleteAll() throws SQLException;

    List getAll() throws SQLException;

    Object getById(Object parameters) throws SQLException;

    /**
     * The keys are field names with the values to match, as the favourite readers pass them, for
     * example objectId and favoriteType.
     */
    List getByExample(HashMap parameters) throws SQLException;

    List getByExample(String fieldName, Object parameter) throws SQLException;

    List getByExampleOrderBy(String fieldName, Object parameter, String columnName) throws SQLException;

    List getByExampleOrderBy(String fieldNameOR1, Object parameterOR1, String fieldNameOR2, Object parameterOR2,
            String columnName) throws SQLException;

    List getAllOrderBy(String columnName, boolean ascending) throws SQLException;

    QueryBuilder queryBuilder();

    UpdateBuilder updateBuilder();
}
