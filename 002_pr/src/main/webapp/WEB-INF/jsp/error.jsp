<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.error.title"/></title></head>
<body>
<%@ include file="menu.jspf" %>
<h1><spring:message code="pr.error.title"/></h1>
<%-- AdminController hands message and trace already HTML-encoded --%>
<p>${message}</p>
<h2><spring:message code="pr.error.trace"/></h2>
<p>${trace}</p>
</body></html>
