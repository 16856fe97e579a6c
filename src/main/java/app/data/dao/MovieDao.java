/*
 * Declares access to stored LocalM3uModel rows, each scoped by a bundle id: paged listing, text
 * search, group titles, paging within one group, single insert, and delete and count per bundle.
 */
package app.data.dao;

import com.app.data.repository.database.model.LocalM3uModel;

import java.util.List;

public interface MovieDao {

    List<LocalM3uModel> searchMovies(long bundleId, int offset, int limit, String search);

    List<LocalM3uModel> getGroupTitles(long bundleId);

    List<LocalM3uModel> getMoviesByGroup(long bundleId, int offset, int limit, String group_title);

    List<LocalM3uModel> getPagedMovies(long bundleId, int offset, int limit);

    long insert(LocalM3uModel localM3uModel);

    int deleteByBundle(long bundleId);

    int countByBundle(long bundleId);

}
