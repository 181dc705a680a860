/*
 * Keeps only each key's default value: desc and owner are dropped, registering a key again
 * overwrites it, and an unregistered key reads as null.
 */
package g.main;

import com.bytedance.ttgame.module.abtest.api.IABTestService;

import java.util.HashMap;
import java.util.Map;

/**
 * The abtest module: an experiment's value is its registered default.
 */
public class ABTestServiceImpl implements IABTestService {
    private final Map<String, String> experiments = new HashMap<>();

    @Override
    public void registerExperiment(String key, String desc, String owner, String defaultValue) {
        experiments.put(key, defaultValue);
    }

    @Override
    public String getExperimentValue(String key) {
        return experiments.get(key);
    }
}
