/*
 * Turns a list of SubtitleModel entries into OfflineSubtitleModel entries, each paired with a time
 * taken from the entry before it. toEntity goes through toDistanceList, while toModel goes through
 * toPointList, which always throws, so only the SubtitleModel-to-offline direction yields data.
 * The list methods delegate to the ConverterDefaults helpers with this converter.
 */
package app.data.convert;

import app.converter.ModelConverter;
import app.story.model.SubtitleModel;
import app.training.playlist.OfflineSubtitleModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PointListConverter implements ModelConverter<List<SubtitleModel>, List<OfflineSubtitleModel>> {

        @Override
        public List<SubtitleModel> toModel(List<OfflineSubtitleModel> o) {
            return toPointList(o);
        }

        @Override
        public List<List<SubtitleModel>> toModels(List<? extends List<OfflineSubtitleModel>> oes) {
            return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
        }

        @Override
        public List<List<OfflineSubtitleModel>> toEntities(List<? extends List<SubtitleModel>> ies) {
            return ModelConverter.ConverterDefaults.mapAllToEntities(this, ies);
        }

        @Override
        public List<OfflineSubtitleModel> toEntity(List<SubtitleModel> i) {
            return toDistanceList(i);
        }

        public List<SubtitleModel> toPointList(List<OfflineSubtitleModel> o) {
            // Every call ends here, so toModel never yields a value.
            throw sneakyThrow(new Exception("This should not be used"));
        }

        /**
         * An empty input list yields an empty list; otherwise the first entry always carries
         * time 0.
         */
        public List<OfflineSubtitleModel> toDistanceList(List<SubtitleModel> list) {
            List<OfflineSubtitleModel> arrayList = new ArrayList<OfflineSubtitleModel>();
            float totalTime = 0F;
            if (list.isEmpty()) {
                return arrayList;
            }
            // The empty check above is what keeps CollectionsKt.first from throwing
            // NoSuchElementException.
            arrayList.add(new OfflineSubtitleModel(CollectionsKt.first(list), totalTime));
            int size = list.size();
            // each entry carries the time of the entry before it
            for (int index = 1; index < size; index++) {
                // The value is replaced on each step, not summed: for input times 2, 5 and 9 the
                // output carries 0, 2 and 5, and the last entry's own time never appears.
                totalTime = list.get(index - 1).getTime();
                arrayList.add(new OfflineSubtitleModel(list.get(index), totalTime));
            }
            return arrayList;
        }

        // throws a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original Throwable, checked or not, leaves
            // unchanged; the RuntimeException return type only lets callers write throw
            // sneakyThrow(...).
            throw (T) thrown;
        }
    
}
