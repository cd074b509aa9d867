/*
 * Holds one area entry with a name, two integer ids and a list of child entries of the same type,
 * so entries can form a tree. Equality and hashing use name, pId and aId only. Two entries with
 * different child lists still compare equal and share a hash code.
 */
package com.solnovik.jiuye.bean.mall;

import java.util.List;
import java.util.Objects;

/**
 * <p>地址实体类</b>
 * </p>
 */
public class AreaInfo {

    private String name;
    private int pId;
    private int aId;
    /**
     * Child entries of this one; stays null until setNextAddresses is called, and equals and
     * hashCode never look at it.
     */
    private List<AreaInfo> nextAddresses;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AreaInfo info = (AreaInfo) o;
        return pId == info.pId &&
                aId == info.aId &&
                Objects.equals(name, info.name);
    }

    public String getName() {
        return name;
    }

    public List<AreaInfo> getNextAddresses() {
        return nextAddresses;
    }

    public int getaId() {
        return aId;
    }

    public int getpId() {
        return pId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, pId, aId);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextAddresses(List<AreaInfo> nextAddresses) {
        this.nextAddresses = nextAddresses;
    }

    public void setaId(int aId) {
        this.aId = aId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }
}
