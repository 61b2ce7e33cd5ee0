/*
 * Converts between stored countries and phone-prefix items. toModel takes the phone prefix as
 * prefix and the ISO3 code as description, and always starts the item unselected. toEntity passes
 * description first, then prefix, to UserCountry. The list methods hand the whole list and this
 * mapper to ConverterDefaults. Null arguments are rejected before any mapping.
 */
package register.model;

import app.converter.ModelConverter;
import app.data.model.UserCountry;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PrefixMapper implements ModelConverter<PrefixModel, UserCountry> {

    @NotNull
    @Override
    public List<PrefixModel> toModels(@NotNull List<? extends UserCountry> ies) {
        Intrinsics.checkParameterIsNotNull(ies, "ies");
        return ConverterDefaults.mapAllToModels(this, ies);
    }

    @NotNull
    @Override
    public List<UserCountry> toEntities(@NotNull List<? extends PrefixModel> oes) {
        Intrinsics.checkParameterIsNotNull(oes, "oes");
        return ModelConverter.ConverterDefaults.mapAllToEntities(this, oes);
    }

    @Override
    public PrefixModel toModel( UserCountry i) {
        Intrinsics.checkParameterIsNotNull(i, "i");
        return new PrefixModel(i.getPhonePrefix(), i.getCountryIso3(),false);
    }

    @Override
    public UserCountry toEntity( PrefixModel o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        return new UserCountry(o.getDescription(), o.getPrefix());
    }
}
