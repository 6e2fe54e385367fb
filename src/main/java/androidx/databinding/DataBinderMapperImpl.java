/*
 * Registers the app package's own mapper once, at construction, so the merged mapper can resolve
 * the app's layouts to their binding classes.
 */
package androidx.databinding;

/**
 * What the data-binding plugin would write for this app: the runtime's DataBindingUtil looks this
 * class up by name, and it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new mobile.en.com.educationalnetworksmobile.DataBinderMapperImpl());
    }
}
