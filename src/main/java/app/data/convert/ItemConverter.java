package app.data.convert;

import app.converter.ModelConverter;
import app.story.model.SubtitleModel;
import app.training.playlist.VocabularySubtitleModel;

import java.util.List;

public final class ItemConverter implements ModelConverter {

        @Override
        public Object convertOutput(Object o) {
            return toEntity((VocabularySubtitleModel) o);
        }

        @Override
        public List convertOutputs(List oes) {
            return ModelConverter.DefaultImpls.convertOutputs(this, oes);
        }

        @Override
        public List convertInputs(List ies) {
            return ModelConverter.DefaultImpls.convertInputs(this, ies);
        }

        @Override
        public Object convertInput(Object i) {
            return toDataModel((SubtitleModel) i);
        }

        /**
         * Copies field by field; the constructor arguments are positional, so their order must
         * stay storyId, caption, time, translation, paragraph.
         */
        public VocabularySubtitleModel toDataModel(SubtitleModel item) {
            var storyIdent = item.getStoryId();
            var caption = item.getCaption();
            var time = item.getTime();
            var translation = item.getTranslation();
            var paragraphNumber = item.getParagraphNum();

            return new VocabularySubtitleModel(storyIdent, caption, time, translation, paragraphNumber);
        }

        public SubtitleModel toEntity(VocabularySubtitleModel item) {
            var storyId = item.getStoryId();
            var caption = item.getCaption();
            var time = item.getTime();
            var translation = item.getTranslation();
            // The paragraph number is read through getParagraph here but through getParagraphNum
            // on SubtitleModel.
            var paragraphNumber = item.getParagraph();

            return new SubtitleModel(storyId, caption, time, translation, paragraphNumber);
        }

    
}
