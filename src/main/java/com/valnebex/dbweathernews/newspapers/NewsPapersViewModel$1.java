package com.valnebex.dbweathernews.newspapers;

import android.arch.lifecycle.MutableLiveData;

import com.valnebex.dbweathernews.model.NewsPaperModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Hands each result list to the given MutableLiveData through postValue, which may be called from
 * any thread and notifies observers on the main thread.
 */
final class NewsPapersViewModel$1 extends FunctionReference implements Function1 {
    NewsPapersViewModel$1(MutableLiveData target) {
        super(1, target);
    }

    @Override
    public Object invoke(Object p1) {
        postNewsPapers((List) p1);
        return Unit.INSTANCE;
    }

    public final void postNewsPapers(List<NewsPaperModel> p1) {
        ((MutableLiveData) receiver).postValue(p1);
    }

    /**
     * Owner, name and signature describe MutableLiveData.postValue for Kotlin reflection and must
     * match the call made in postNewsPapers.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }
}
