/*
 * Converts between SubtitleEntity and SubtitleModel; toEntity builds the model and toModel builds
 * the entity. Both copy story id, caption, time, translation and paragraph number.
 */
package app.subtitle.mapper;

import app.converter.ModelConverter;
import app.story.model.SubtitleModel;
import app.subtitle.db.subtitle.SubtitleEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class SubtitleMapper implements ModelConverter<SubtitleEntity, SubtitleModel> {
    public SubtitleModel toEntity(SubtitleEntity entity) {
            // The entity's id is dropped, because the model constructor takes no argument for it.
            return new SubtitleModel(entity.getStoryId(), entity.getCaption(), entity.getTime(), entity.getTranslation(), entity.getParagraphNum());
    }

    public SubtitleEntity toModel(SubtitleModel model) {
            // Mask 1 selects the id default, so the new entity always gets a null id whatever is
            // passed before the mask.
            return new SubtitleEntity((Long)null, model.getStoryId(), model.getCaption(), model.getTime(), model.getTranslation(), model.getParagraphNum(), 1, (DefaultConstructorMarker)null);
    }

    public List<SubtitleEntity> toModels(List entities) {
        return ModelConverter.ConverterDefaults.mapAllToModels((ModelConverter)this, entities);
    }

    public List<SubtitleModel> toEntities(List entities) {
            return ModelConverter.ConverterDefaults.mapAllToEntities((ModelConverter)this, entities);
    }
}
