/*
 * Maps LevelPreference values to integer indexes and back. toModel returns the enum ordinal,
 * toEntity turns an index into a level through fixed comparisons, and the list methods delegate to
 * the ConverterDefaults helpers.
 */
package app.data.convert;

import app.converter.ModelConverter;
import app.model.LevelPreference;

import java.util.List;

public final class LevelConverter implements ModelConverter<Integer, LevelPreference> {

        @Override
        public Integer toModel(LevelPreference o) {
            return levelToIndex(o);
        }

        @Override
        public List<Integer> toModels(List<? extends LevelPreference> oes) {
            return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
        }

        @Override
        public List<LevelPreference> toEntities(List<? extends Integer> ies) {
            return ModelConverter.ConverterDefaults.mapAllToEntities(this, ies);
        }

        @Override
        public LevelPreference toEntity(Integer i) {
            // Unboxes through Number, so a null argument throws NullPointerException here.
            return levelFromIndex(((Number) i).intValue());
        }

        /**
         * 0 gives VERYHIGH, 1 HIGH and 2 GOOD; any other value falls through to LOW, so both 7 and
         * -1 yield LOW.
         */
        public LevelPreference levelFromIndex(int i) {
            if (i == 0) {
                return LevelPreference.VERYHIGH;
            }
            if (i == 1) {
                return LevelPreference.HIGH;
            }
            if (i != 2) {
                return LevelPreference.LOW;
            }
            return LevelPreference.GOOD;
        }

        /**
         * Depends on the constant's declaration position, so reordering the enum changes every
         * stored number.
         */
        public Integer levelToIndex(LevelPreference o) {
            return o.ordinal();
        }

    
}
