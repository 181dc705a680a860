/*
 * Dispatches a page's named call to a method marked with BridgeMethod on a registered module.
 * register scans the module's public methods, inherited ones included, and records name to module
 * and name to method; call then checks access, fills each argument from its parameter annotation
 * and invokes the method reflectively. A method whose privilege is not "public" runs only when the
 * page URL's host equals the host of BuildConfig.SERVER_URL.
 */
package g.main;

import android.net.Uri;

import com.bytedance.ttgame.core.BuildConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The bridge center: calls a registered module's {@link BridgeMethod} method by its name.
 */
public class BridgeCenter {
    private static final String ALL_PARAMS = "__all_params__";

    private final Map<String, Object> modules = new HashMap<>();
    private final Map<String, Method> methods = new HashMap<>();

    public void register(Object module) {
        for (Method method : module.getClass().getMethods()) {
            BridgeMethod bridgeMethod = method.getAnnotation(BridgeMethod.class);
            if (bridgeMethod != null) {
                // Names form one flat namespace: a later module that uses the same name replaces
                // the earlier one in both maps.
                modules.put(bridgeMethod.value(), module);
                methods.put(bridgeMethod.value(), method);
            }
        }
    }

    public BridgeResult call(String name, JSONObject params, BridgeContext bridgeContext) {
        Method method = methods.get(name);
        if (method == null) {
            return BridgeResultUtils.error("no bridge method: " + name);
        }
        if (!"public".equals(method.getAnnotation(BridgeMethod.class).privilege()) && !hasPrivilege(bridgeContext)) {
            return BridgeResultUtils.noPrivilege("noPrivilege");
        }
        if (params == null) {
            params = new JSONObject();
        }
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = new Object[types.length];
        // A parameter with neither annotation stays null; null for a primitive parameter makes
        // invoke throw, and that ends in an error result.
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof BridgeContextParam) {
                    args[i] = bridgeContext;
                } else if (annotation instanceof BridgeParam) {
                    String key = ((BridgeParam) annotation).value();
                    if (ALL_PARAMS.equals(key)) {
                        args[i] = params;
                    } else {
                        // String parameters go through optString, so a number such as 0.5 arrives
                        // as "0.5" and a missing key arrives as null.
                        args[i] = types[i] == String.class ? params.optString(key, null) : params.opt(key);
                    }
                }
            }
        }
        try {
            // Exceptions thrown by the method itself arrive wrapped in InvocationTargetException,
            // a ReflectiveOperationException, so they also become error results.
            return (BridgeResult) method.invoke(modules.get(name), args);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return BridgeResultUtils.error(String.valueOf(e));
        }
    }

    /**
     * True when the page is on the host of the SDK's server.
     */
    public boolean hasPrivilege(BridgeContext bridgeContext) {
        return bridgeContext != null && bridgeContext.getUrl() != null
                && Uri.parse(BuildConfig.SERVER_URL).getHost().equals(Uri.parse(bridgeContext.getUrl()).getHost());
    }
}
