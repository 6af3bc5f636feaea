package app.net.callback;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * <pre>
 *   desc   : 基础类型 Map 类型定义
 * </pre>
 */
public class MapTypeToken extends TypeToken<Map> {
}
