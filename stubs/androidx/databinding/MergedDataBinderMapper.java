// Stand-in for androidx data binding (databinding-runtime is not served on Maven Central).
// Asks each added mapper (and the mappers it depends on) in turn; the first answer wins.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {

  private final List<DataBinderMapper> mMappers = new ArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper added : mMappers) {
      if (added.getClass() == mapper.getClass()) {
        return;
      }
    }
    mMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    // When no mapper answers, this stub gives null at once; androidx first loads any feature
    // mappers registered by class name and asks again.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
