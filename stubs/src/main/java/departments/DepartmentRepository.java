// Stand-in for a Zoho SalesIQ chat internal (renamed here departments.DepartmentRepository; Mobilisten,
// not served): the chat departments by id, as they are stored.
package departments;

import com.zoho.livechat.android.models.Department;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DepartmentRepository {
    public static final Map<String, Department> departments = new LinkedHashMap<>();

    public static void store(Department department) {
        departments.put(department.getId(), department);
    }

    /** A department never stored counts as one with no operator available. */
    public static Department getDepartment(String id) {
        Department department = departments.get(id);
        return department != null ? department : new Department(id, false);
    }

    /** The stored departments: all of them with withOffline, else those with an operator available. */
    public static List<Department> getDepartments(boolean withOffline) {
        List<Department> list = new ArrayList<>();
        for (Department department : departments.values()) {
            if (withOffline || department.isAvailable()) {
                list.add(department);
            }
        }
        return list;
    }
}
