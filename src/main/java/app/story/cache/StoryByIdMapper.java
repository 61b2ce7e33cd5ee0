/*
 * Converts a single entity to a StoryModel through the bound ModelConverter's toEntity, for the
 * map stage of getStory. Unlike the list mappers, it handles one object per call. The
 * constructor's converter becomes the receiver, and name, owner and signature are reflection
 * metadata only.
 */
package app.story.cache;

import app.converter.ModelConverter;
import app.story.dao.StoryEntity;
import app.story.model.StoryModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class StoryByIdMapper extends FunctionReference
        implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // A null argument is rejected before conversion. The cast fails with a ClassCastException
        // if the converter returns a type other than StoryModel.
        return (StoryModel) ((ModelConverter) this.receiver).toEntity(p1);
    }

    @Override
    public final String getName() {
        return "mapOut";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ModelConverter.class);
    }

    @Override
    public final String getSignature() {
        return "mapOut(Ljava/lang/Object;)Ljava/lang/Object;";
    }

    public StoryByIdMapper(ModelConverter mapper) {
        super(1, mapper);
    }
}
