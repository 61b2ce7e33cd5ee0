/*
 * Converts between TrainingEntity and TrainingModel in both directions. The entity's id and date
 * map to the model's training session id and creation date. List conversion is handed to
 * ModelConverter.ConverterDefaults with this mapper.
 */
package app.subtitle.mapper;

import app.converter.ModelConverter;
import app.story.model.TrainingModel;
import app.subtitle.db.training.TrainingEntity;

import java.util.List;

public final class TrainingMapper implements ModelConverter<TrainingEntity, TrainingModel> {
    public TrainingModel toEntity(TrainingEntity entity) {
            // The entity's id and date go to the model constructor in that same order.
            return new TrainingModel(entity.getId(), entity.getDate());
    }

    public TrainingEntity toModel(TrainingModel model) {
            return new TrainingEntity(model.getIdTrainingSession(), model.getDateCreated());
    }

    public List<TrainingEntity> toModels(List entities) {
        return ModelConverter.ConverterDefaults.mapAllToModels((ModelConverter)this, entities);
    }

    public List<TrainingModel> toEntities(List entities) {
            return ModelConverter.ConverterDefaults.mapAllToEntities((ModelConverter)this, entities);
    }
}
