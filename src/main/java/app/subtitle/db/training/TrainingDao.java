/*
 * Declares reactive training storage: bulk insert, reading all rows, clearing the table, and
 * deleting every row not in a given list.
 */
package app.subtitle.db.training;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface TrainingDao {
    Completable insertAll(List<TrainingEntity> trainings);

    Completable deleteExcept(List<String> ids);

    Completable delete();

    Single<List<TrainingEntity>> getAll();
}
