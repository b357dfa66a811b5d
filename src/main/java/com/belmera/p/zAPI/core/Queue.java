/*
 * Collection extended with the head-access methods of java.util.Queue; the behavior comes from the
 * implementing class.
 */
package com.belmera.p.zAPI.core;

import java.util.Collection;

public interface Queue<E> extends Collection<E> {
    public boolean add(E object);

    public E element();

    public boolean offer(E object);

    public E peek();

    public E poll();

    public E remove();
}
