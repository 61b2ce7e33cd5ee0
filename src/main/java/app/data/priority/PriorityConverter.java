/*
 * Converts between LevelPreference values and Integer indices. Going to Integer uses the enum
 * constant's declaration position, while going back uses the fixed mapping in toPriority. The list
 * methods hand this converter to shared helpers in ModelConverter.ConverterDefaults.
 */
package app.data.priority;

import app.converter.ModelConverter;

import app.model.LevelPreference;

import java.util.List;

public final class PriorityConverter implements ModelConverter<Integer, LevelPreference> {
    public PriorityConverter() {
    }

    @Override
    public Integer toModel(LevelPreference o) {
        return toOrdinal(o);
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
    public LevelPreference toEntity(Integer o) {
        // Unboxing through Number throws NullPointerException when the Integer is null.
        return toPriority(((Number) o).intValue());
    }

    public LevelPreference toPriority(int ordinal) {
        // 0 maps to VERYHIGH, 1 to HIGH and 2 to GOOD; every other value, negatives included,
        // falls through to LOW.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? LevelPreference.LOW : LevelPreference.GOOD : LevelPreference.HIGH : LevelPreference.VERYHIGH;
    }

    public Integer toOrdinal(LevelPreference levelPreference) {
        return Integer.valueOf(levelPreference.ordinal());
    }
}
