package net.zalsalio.generics.events;

/**
 * Marker type with no members; EventSystem accepts only values of this type and routes them by
 * their exact runtime class.
 */
public interface IEvent {}
