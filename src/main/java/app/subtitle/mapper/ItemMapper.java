/*
 * Converts between StoryPlayedModel and StoryPlayedEntity by copying the same seven fields in the
 * same order in both directions. toModel builds the entity and toEntity builds the model. List
 * conversion is handed to ModelConverter.ConverterDefaults with this mapper.
 */
package app.subtitle.mapper;

import app.converter.ModelConverter;
import app.story.model.StoryPlayedModel;
import app.story.played.StoryPlayedEntity;

import java.util.List;

public final class ItemMapper implements ModelConverter<StoryPlayedEntity, StoryPlayedModel> {
    public StoryPlayedEntity toModel(StoryPlayedModel model) {
            return new StoryPlayedEntity(model.getIdStory(), model.getIdTraining(), model.getSection(), model.getVideoTimeSpent(), model.getVideoPercentViewed(), model.getComprehension(), model.getDateCreated());
    }

    public StoryPlayedModel toEntity(StoryPlayedEntity entity) {
            return new StoryPlayedModel(entity.getIdStory(), entity.getIdTraining(), entity.getSection(), entity.getVideoTimeSpent(), entity.getVideoPercentViewed(), entity.getComprehension(), entity.getDateCreated());
    }

    public List<StoryPlayedEntity> toModels(List entities) {
        // The raw casts let the shared list helpers call back into this mapper for each element.
        return ModelConverter.ConverterDefaults.mapAllToModels((ModelConverter)this, entities);
    }

    public List<StoryPlayedModel> toEntities(List entities) {
            return ModelConverter.ConverterDefaults.mapAllToEntities((ModelConverter)this, entities);
    }
}
