// Replacement for RxEasyHttp's CallBack, written for this project: the answer of a request, parsed into T, on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public abstract class CallBack<T> {
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** The type argument T as the (anonymous) subclass gives it; Object when it stays open. */
    public Type getType() {
        Map<TypeVariable<?>, Type> resolved = new HashMap<>();
        Type type = getClass();
        while (type != null) {
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            if (type instanceof ParameterizedType) {
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = arguments[i];
                    resolved.put(variables[i], argument instanceof TypeVariable ? resolved.get(argument) : argument);
                }
            }
            if (raw == CallBack.class) {
                Type result = resolved.get(CallBack.class.getTypeParameters()[0]);
                return result == null || result instanceof TypeVariable ? Object.class : result;
            }
            type = raw.getGenericSuperclass();
        }
        return Object.class;
    }
}
