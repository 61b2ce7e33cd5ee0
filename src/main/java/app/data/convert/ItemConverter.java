/*
 * Converts subtitle entries between SubtitleModel and VocabularySubtitleModel by copying the story
 * id, caption, time, translation and paragraph number one to one. The single-item overrides
 * delegate to toDataModel and toSubtitleModel, and the list overrides pass this converter and the
 * list to the ModelConverter.ConverterDefaults helpers.
 */
package app.data.convert;

import app.converter.ModelConverter;
import app.story.model.SubtitleModel;
import app.training.playlist.VocabularySubtitleModel;

import java.util.List;

public final class ItemConverter implements ModelConverter<SubtitleModel, VocabularySubtitleModel> {

        @Override
        public SubtitleModel toModel(VocabularySubtitleModel o) {
            return toSubtitleModel(o);
        }

        @Override
        public List<SubtitleModel> toModels(List<? extends VocabularySubtitleModel> oes) {
            return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
        }

        @Override
        public List<VocabularySubtitleModel> toEntities(List<? extends SubtitleModel> ies) {
            return ModelConverter.ConverterDefaults.mapAllToEntities(this, ies);
        }

        @Override
        public VocabularySubtitleModel toEntity(SubtitleModel i) {
            return toDataModel(i);
        }

        /**
         * Reads the five values and passes them positionally in the same order toSubtitleModel
         * uses, so changing the constructor argument order on one side without the other would
         * swap fields on a round trip.
         */
        public VocabularySubtitleModel toDataModel(SubtitleModel item) {
            var storyIdent = item.getStoryId();
            var caption = item.getCaption();
            var time = item.getTime();
            var translation = item.getTranslation();
            var paragraphNumber = item.getParagraphNum();

            return new VocabularySubtitleModel(storyIdent, caption, time, translation, paragraphNumber);
        }

        public SubtitleModel toSubtitleModel(VocabularySubtitleModel item) {
            var storyId = item.getStoryId();
            var caption = item.getCaption();
            var time = item.getTime();
            var translation = item.getTranslation();
            var paragraphNumber = item.getParagraphNum();

            return new SubtitleModel(storyId, caption, time, translation, paragraphNumber);
        }

    
}
