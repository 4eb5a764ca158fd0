package app.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import host.FilterHost;
import model.FilterItem;
import observer.ValueObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤器基类
 *
 */
public abstract class FilterBase<T> implements ValueObserver<T> {
    public final List<String> selectedIds = new ArrayList<>();
    public FilterHost<T> owner;              // 管理器引用
    public T value;                          // 当前状态
    public SelectionListener listener;

    public FilterBase(FilterHost<T> owner) {
        this.owner = owner;
    }

    public interface SelectionListener {
        void onSelected(@NonNull List<String> selectedIds);
        void onDeselected(@NonNull List<String> unselectedIds);
    }

    /**
     * 检查过滤条件是否满足
     *
     * @param value 状态对象
     * @return 是否选中
     */
    public abstract boolean accepts(@NonNull T value);

    /**
     * 检查条件是否匹配
     *
     * @param item 数据项
     * @return 是否匹配
     */
    public abstract boolean matches(@NonNull FilterItem item);

    public void setListener(@Nullable SelectionListener listener) {
        if (this.listener != listener) {
            this.listener = listener;
            notifyListener(listener, value);
        }
    }

    public void clearSelection() {
        if (!selectedIds.isEmpty()) {
            selectedIds.clear();
            owner.removeFilter(this);
        }
    }

    public final void notifyListener(@Nullable SelectionListener listener, @Nullable T value) {
        if (!selectedIds.isEmpty() && listener != null) {
            if (value == null || accepts(value)) {
                listener.onSelected(selectedIds);
            } else {
                listener.onDeselected(selectedIds);
            }
        }
    }

    public boolean isSelected(@NonNull String key) {
        return value != null && accepts(value) && selectedIds.contains(key);
    }

    public void updateFrom(@NonNull Iterable<FilterItem> items) {
        selectedIds.clear();
        for (FilterItem item : items) {
            if (matches(item)) {
                selectedIds.add(item.id);
            }
        }
        if (selectedIds.isEmpty()) {
            owner.removeFilter(this);
        } else {
            owner.addFilter(this);
        }
        notifyListener(listener, value);
    }

    @Override
    public void setValue(@Nullable T value) {
        this.value = value;
        notifyListener(listener, value);
    }
}
