/*
 * Declares access to stored LocalPackageModel rows: insert, list all, count, delete by id, and
 * single lookups by name or uri.
 */
package app.data.dao;

import com.app.data.repository.database.model.LocalPackageModel;

import java.util.List;

public interface PackageDao {

    long insert(LocalPackageModel localPackageModel);

    List<LocalPackageModel> getAll();

    int deleteById(long id);

    LocalPackageModel getByName(String name);

    int getCount();

    LocalPackageModel getByUri(String uri);

}
