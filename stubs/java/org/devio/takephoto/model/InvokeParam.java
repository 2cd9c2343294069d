// Stand-in for the TakePhoto library's InvokeParam (not rebuilt): a TakePhoto call held back until a
// permission is granted.
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {

    private final Method method;

    public InvokeParam(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }
}
