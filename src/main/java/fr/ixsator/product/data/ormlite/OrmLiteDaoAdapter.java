/*
 * Adapts an ORMLite Dao keyed by UUID to the app's untyped Dao interface. Each untyped override
 * casts its Object argument to T and passes it to a typed twin, such as createObject, deleteObject
 * or findById, which calls the wrapped ORMLite dao. The query methods build ORMLite queries
 * directly. queryBuilder and updateBuilder hand out raw builders for callers that need more
 * control.
 */
package fr.ixsator.product.data.ormlite;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DatabaseObject;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class OrmLiteDaoAdapter<T extends DatabaseObject> implements Dao {

	private final com.j256.ormlite.dao.Dao<T, UUID> dao;

	public OrmLiteDaoAdapter(com.j256.ormlite.dao.Dao<T, UUID> aDao) {
		this.dao = aDao;
	}

	@Override
	public void create(final Object anObject) throws SQLException {
		createObject((T) anObject);
	}
	
	public void createObject(final T anObject) throws SQLException {
		dao.create(anObject);
	}

	@Override
	public void assignEmptyForeignCollection(final Object anObject,
			final String aFieldName) throws SQLException {
		assignEmptyCollection((T) anObject, aFieldName);
	}

	public void assignEmptyCollection(final T anObject, final String aFieldName)
			throws SQLException {
		dao.assignEmptyForeignCollection(anObject, aFieldName);
	}

	@Override
	public void createOrUpdate(final Object anObject) throws SQLException {
		createOrUpdateObject((T)anObject);
	}
	
	public void createOrUpdateObject(final T anObject) throws SQLException {
		dao.createOrUpdate(anObject);
	}
	
	@Override
	public void delete(final Object anObject) throws SQLException {
		deleteObject((T)anObject);
	}
	
	public void deleteObject(final T anObject) throws SQLException {
		dao.delete(anObject);
	}
	
	@Override
	public void deleteAll() throws SQLException {
		
		// Rows are loaded first and then deleted one at a time, so clearing n rows costs one
		// select plus n separate dao.delete calls.
		final List<T> databaseObjects = getAll();
		
		for(final T databaseObject : databaseObjects) {
			dao.delete(databaseObject);
		}

	}
	
	@Override
	public List<T> getAll() throws SQLException {
		return dao.queryForAll();
	}

	@Override
	public Object getById(final Object parameters) throws SQLException {
		// Only the argument's getDatabaseId is used as the lookup key. ORMLite's queryForId
		// returns null when no row has that id.
		return findById((T) parameters);
	}

	public T findById(final T anObject) throws SQLException {
		return dao.queryForId(anObject.getDatabaseId());
	}

	@Override
	public List getByExample(final HashMap parameters) throws SQLException {
		final QueryBuilder<T, UUID> qb;
		Where<T, UUID> where = null;
		boolean first;

		// An empty map returns null rather than an empty list, so callers must handle null.
		if (!parameters.isEmpty()) {

			qb = dao.queryBuilder();
			where = qb.where();
			first = true;

			final Set<Map.Entry<String, Object>> fieldValues = parameters
					.entrySet();

			// create where and add statements
			for (final Map.Entry<String, Object> fieldValue : fieldValues) {

				// Make the binding here to avoid all quotes to existing
				// columnName parameters
				final SelectArg binding = new SelectArg(fieldValue.getValue());

				// The first pair starts the WHERE clause and later pairs are joined with and().
				// For example, {name: "A", type: 2} becomes WHERE name = ? AND type = ? with both
				// values bound, in the HashMap's iteration order.
				if (first) {
					where = where.eq(fieldValue.getKey(), binding);
					first = false;
				} else {
					where = where.and().eq(fieldValue.getKey(), binding);
				}
			}

			return where.query();
		}
		return null;
	}

	@Override
	public List<T> getByExample(final String fieldName, final Object parameter)
			throws SQLException {
		return dao.queryForEq(fieldName, parameter);
	}

	@Override
	public List<T> getByExampleOrderBy(final String fieldName,
			final Object parameter, final String columnName)
			throws SQLException {
		// orderBy(columnName, false) sorts the matching rows in descending order of columnName.
		return dao.queryBuilder().orderBy(columnName, false).where()
				.eq(fieldName, parameter).query();
	}

	@Override
	public List<T> getByExampleOrderBy(String fieldNameOR1,
			Object parameterOR1, String fieldNameOR2, Object parameterOR2,
			String columnName) throws SQLException {
		// Matches rows where either field equals its value (fieldNameOR1 = ? OR fieldNameOR2 = ?),
		// also sorted descending on columnName.
		return dao.queryBuilder().orderBy(columnName, false).where()
				.eq(fieldNameOR1, parameterOR1).or()
				.eq(fieldNameOR2, parameterOR2).query();
	}

	@Override
	public List<T> getAllOrderBy(final String columnName, final boolean ascending) throws SQLException {
        // Unlike the getByExampleOrderBy variants, this applies no filter and lets the caller
        // choose the sort direction.
        final QueryBuilder<T, UUID> queryBuilder = dao.queryBuilder();
        queryBuilder.orderBy(columnName, ascending);
		return dao.query(queryBuilder.prepare());
	}

	@Override
	public QueryBuilder<T, UUID> queryBuilder() {
		return dao.queryBuilder();
	}

	@Override
	public UpdateBuilder<T, UUID> updateBuilder() {
		return dao.updateBuilder();
	}

}
