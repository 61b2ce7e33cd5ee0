/*
 * Converts between StoryEntity and StoryModel; toEntity builds the model and toModel builds the
 * entity. Most fields copy straight across. The entity's download status and the model's
 * file-exists flag are derived from each other. currentOrder is set through a setter after
 * construction, because neither constructor call passes it.
 */
package app.subtitle.mapper;

import app.converter.ModelConverter;
import app.story.model.StoryModel;
import app.story.cache.db.DownloadState;
import app.story.dao.StoryEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class StoryMapper implements ModelConverter<StoryEntity, StoryModel> {
    public StoryModel toEntity(StoryEntity entity) {
            // The model's file flag is true only when the entity's status is DONWLOADED; any other
            // status gives false.
            StoryModel model = new StoryModel(entity.getId(), entity.getTrainingId(), entity.getTitle(), entity.getPictureUrl(), entity.getVideoUrl(), entity.getDuration(), entity.getOrderNum(), entity.getDateCreated(), entity.getPassed(), entity.getPassedPercentage(), entity.getPassedColor(), entity.getLocalPath(), entity.getDownloadStatus() == DownloadState.DONWLOADED, false, -1);
            model.setCurrentOrder(entity.getCurrentOrder());
            return model;
    }

    public StoryEntity toModel(StoryModel model) {
            // The status comes from the model. A local path whose file exists gives DONWLOADED, a
            // local path whose file is missing gives CACHE_DELETED, and no local path gives
            // PENDING_DOWNLOAD whatever the file flag says.
            StoryEntity entity = new StoryEntity(model.getStoryId(), model.getTrainingId(), model.getTitle(), model.getPictureUrl(), model.getVideoUrl(), model.getDuration(), model.getOrderNum(), model.getDateCreated(), model.isPassed(), model.getPassedPercentage(), model.getPassedColor(), model.getLocalPath(), null, model.getLocalPath() != null && model.isExistsFile() ? DownloadState.DONWLOADED : (model.getLocalPath() != null && !model.isExistsFile() ? DownloadState.CACHE_DELETED : DownloadState.PENDING_DOWNLOAD), 0, 20480, (DefaultConstructorMarker)null);
            entity.setCurrentOrder(model.getCurrentOrder());
            return entity;
    }

    public List<StoryEntity> toModels(List entities) {
        return ModelConverter.ConverterDefaults.mapAllToModels((ModelConverter)this, entities);
    }

    public List<StoryModel> toEntities(List entities) {
            return ModelConverter.ConverterDefaults.mapAllToEntities((ModelConverter)this, entities);
    }
}
