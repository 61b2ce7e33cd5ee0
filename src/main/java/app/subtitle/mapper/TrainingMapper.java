package app.subtitle.mapper;

import app.converter.ModelConverter;
import app.story.model.TrainingModel;
import app.subtitle.db.training.TrainingEntity;

import java.util.List;

public final class TrainingMapper implements ModelConverter<TrainingModel, TrainingEntity> {
    public TrainingModel toEntity(TrainingEntity entity) {
            return new TrainingModel(entity.getId(), entity.getDate());
    }

    public TrainingEntity toDomain(TrainingModel model) {
            return new TrainingEntity(model.getIdTrainingSession(), model.getDateCreated());
    }

    public List<TrainingEntity> toEntities(List entities) {
        return ModelConverter.ConverterDefaults.mapAllToModels((ModelConverter)this, entities);
    }

    public List<TrainingModel> toModels(List entities) {
            return ModelConverter.ConverterDefaults.mapAllToEntities((ModelConverter)this, entities);
    }
}
