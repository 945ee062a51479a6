/*
 * Bound Kotlin function reference to WeatherRepository.accept, used as the error callback of the
 * remote sources fetch in getAllSources; invoke forwards each throwable to the bound repository,
 * which logs it.
 */
package com.valnebex.dbweatherdata.implementations.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class GetSourcesErrorHandler extends FunctionReference implements Function1 {
    public final void invoke(Throwable throwable) {
        ((WeatherRepository) this.receiver).accept(throwable);
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(WeatherRepository.class);
    }

    public final String getName() {
        return "accept";
    }

    public final String getSignature() {
        return "accept(Ljava/lang/Throwable;)V";
    }

    /**
     * Arity 1 with the repository as the bound receiver; getOwner, getName and getSignature
     * describe that target for Kotlin reflection.
     */
    GetSourcesErrorHandler(WeatherRepository repository) {
        super(1, repository);
    }

    /**
     * Returns Unit.INSTANCE so that ConsumerAdapter's not-null check on the result passes.
     */
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }
}
