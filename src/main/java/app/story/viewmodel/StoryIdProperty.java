/*
 * Describes StoryModel's id property as a Kotlin property reference, so a story can be mapped to
 * its id; TrainingStoryViewModel wraps it in Function1Adapter. get casts the receiver and calls
 * getId, while the other members give the name, owner class and getter signature.
 */
package app.story.viewmodel;

import app.story.model.StoryModel;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

public final class StoryIdProperty extends PropertyReference1 {

    public static final KProperty1 instance = new StoryIdProperty();

    @Override
    public Object get(Object receiver) {
        return ((StoryModel) receiver).getId();
    }

    @Override
    public String getName() {
        return "id";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StoryModel.class);
    }

    @Override
    public String getSignature() {
        return "getId()Ljava/lang/String;";
    }
}
